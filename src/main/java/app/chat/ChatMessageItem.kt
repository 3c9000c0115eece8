/*
 * Wraps a chat SDK message as a list row and computes its display fields once, at construction.
 * Each instance gets a random uuid that takes part in equals and hashCode, so two rows built from
 * the same message still differ. copy swaps in a newer message snapshot and keeps index, date and
 * pin, but it creates a new uuid.
 */
package app.chat

import chat.rox.android.sdk.Message
import java.util.UUID
import loader.ComposableUtils
import org.joda.time.DateTime

open class ChatMessageItem(
    val index : Int,
    val date : DateTime,
    val message : Message? = null,
    val pinned: Boolean? = false,
){
    val uuid : String = UUID.randomUUID().toString()
    val text : String = message?.text ?: ""
    val fileName : String = message?.attachment?.fileInfo?.fileName ?: ""
    val imageUrl : String = message?.attachment?.fileInfo?.imageInfo?.thumbUrl ?: ""
    // bytes to megabytes (1024 * 1024)
    val fileSizeText : String = "%.2f".format((message?.attachment?.fileInfo?.size ?: 0L) / 1048576.0) + " mb"
    val fileInfo : Message.FileInfo? = message?.attachment?.fileInfo
    val read : Boolean = message?.isReadByOperator ?: false
    /**
     * True only while the send status is SENDING. A null message gives false.
     */
    val sending : Boolean = message?.sendStatus == Message.SendStatus.SENDING
    /**
     * Built from the sender avatar URL with ComposableUtils.textPattern stripped from its start. A
     * URL without that prefix is kept whole.
     */
    val displayText : String? = message?.senderAvatarUrl?.let { it.removePrefix(ComposableUtils.textPattern) }
    val senderName : String? = message?.senderName

    /** The same row (kind, date, pin) holding a newer snapshot of its message. */
    fun copy(message: Message?) = ChatMessageItem(index, date, message, pinned)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ChatMessageItem

        if (index != other.index) return false
        if (date != other.date) return false
        if (message != other.message) return false
        if (pinned != other.pinned) return false
        if (uuid != other.uuid) return false

        return true
    }

    override fun hashCode(): Int {
        var result = index
        result = 31 * result + date.hashCode()
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (pinned?.hashCode() ?: 0)
        result = 31 * result + uuid.hashCode()
        return result
    }
}
