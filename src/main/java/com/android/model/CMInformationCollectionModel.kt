/*
 * Holds the personal-information list: sections made of title and content rows, with text to show
 * when a section has none.
 */
package com.android.model

import java.io.Serializable

/** A section of the personal-information list; checkLogin sections open only for a logged-in user. */
data class CMInformationCollectionModel(
    val title: String,
    var detailList: ArrayList<CMInformationCollectionDetailModel>,
    val noDataStr: String = "",
    val checkLogin: Boolean = false
) : Serializable

/**
 * One title-and-content row within a section.
 */
data class CMInformationCollectionDetailModel(
    val title: String,
    val content: String
) : Serializable
