package app.ui.profile

import android.content.Context
import profile.CheckoutViewModel

class ProfileViewModel(
    context: Context
) : CheckoutViewModel() {

    /**
     * Resolved once at construction, so a later locale change won't update these.
     */
    val smsMessage: String = context.getString(R.string.sms_notifications_updated_message)
    val emailMessage: String = context.getString(R.string.email_notifications_updated_message)
    val infoLabel: String = context.getString(R.string.info)
}
