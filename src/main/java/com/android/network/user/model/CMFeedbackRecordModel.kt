/*
 * Holds the user's past feedback entries; the list wrapper is what getFeedbackRecords returns.
 */
package com.android.network.user.model

import java.io.Serializable

/** A feedback the user sent; created_at_stamp is in seconds. */
data class CMFeedbackRecordModel(
    val id: Int,
    val content_type: Int,
    val content_other: String,
    val mobile: String,
    val created_at_stamp: Long
) : Serializable

data class CMFeedbackRecordListModel(
    val list: ArrayList<CMFeedbackRecordModel>
)
