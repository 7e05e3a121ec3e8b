/*
 * Supplies a fixed set of everyday phrases through a single shared instance, each phrase given in
 * Chinese, English, Japanese and Korean. Callers get the set as a Kotlin list of CommonTextEntity
 * values from getPhrases.
 */
package com.hs.yibzhxi.ui;

import com.hs.yibzhxi.network.user.data.CommonTextEntity;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TranslationPhrases {
   /**
    * This is the only instance, because the private constructor stops any other from being made.
    */
   public static final TranslationPhrases INSTANCE = new TranslationPhrases();

   private TranslationPhrases() {
   }

   public final List<CommonTextEntity> getPhrases() {
      // Each call builds 22 new entities, with arguments in the order Chinese, English, Japanese,
      // Korean. The Korean text is not unique: 안녕하세요 is given for both hello and good evening, so
      // that column cannot serve as a key.
      return CollectionsKt.listOf(new CommonTextEntity[]{new CommonTextEntity("你好", "Hello", "こんにちは", "안녕하세요"), new CommonTextEntity("早上好", "Good morning", "おはようございます", "좋은 아침입니다"), new CommonTextEntity("晚上好", "Good evening", "こんばんは", "안녕하세요"), new CommonTextEntity("晚安", "Good night", "おやすみなさい", "안녕히 주무세요"), new CommonTextEntity("再见", "Goodbye", "さようなら", "안녕히 가세요"), new CommonTextEntity("下次见", "See you next time", "また今度", "다음에 봐요"), new CommonTextEntity("谢谢", "Thank you", "ありがとうございます", "감사합니다"), new CommonTextEntity("不客气", "You're welcome", "どういたしまして", "천만에요"), new CommonTextEntity("对不起", "Sorry", "すみません", "죄송합니다"), new CommonTextEntity("没关系", "It's okay", "だいじょうぶです", "괜찮아요"), new CommonTextEntity("最近怎么样？", "How are you?", "お元気ですか？", "어떻게 지내세요?"), new CommonTextEntity("我很好，谢谢。", "I'm fine, thank you.", "元気です、ありがとう。", "잘 지내요, 고마워요."), new CommonTextEntity("好久不见", "Long time no see", "おひさしぶりです", "오랜만이에요"), new CommonTextEntity("我开动了", "Let's eat", "いただきます", "잘 먹겠습니다"), new CommonTextEntity("我吃饱了", "I'm full", "ごちそうさまでした", "잘 먹었습니다"), new CommonTextEntity("好吃", "Delicious", "おいしい", "맛있어요"), new CommonTextEntity("请", "Please", "どうぞ", "해주세요"), new CommonTextEntity("请稍等", "Wait a moment", "ちょっと待ってください", "잠시만 기다려 주세요"), new CommonTextEntity("可以吗？", "Is it okay?", "いいですか？", "괜찮아요?"), new CommonTextEntity("很棒", "Great", "すごい", "대박"), new CommonTextEntity("可爱", "Cute", "かわいい", "귀여워요"), new CommonTextEntity("漂亮", "Beautiful", "きれい", "예뻐요")});
   }
}
