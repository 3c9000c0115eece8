/*
 * Keeps the grant status of one runtime permission in Compose state. checkPermission returns
 * Granted when the permission is held. Otherwise it returns Denied and carries whether a rationale
 * should be shown, picking the platform helper by SDK level. The state is filled once from
 * checkPermission when the object is built.
 */
package permission

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.ContextCompat

class RuntimePermissionState(
    val permission: String,
    val context: Context,
    val activity: Activity,
) : MarketingActionType {
    /**
     * Null until assigned; nothing in this class sets or uses it.
     */
    var requestLauncher: ActivityResultLauncher<String>? = null
    val permissionStatus: MutableState<PermissionStatus> = mutableStateOf(checkPermission())

    fun checkPermission(): PermissionStatus {
        val ctx = context
        val perm = permission
        // 0 is PackageManager.PERMISSION_GRANTED.
        if (ContextCompat.checkSelfPermission(ctx, perm) == 0) {
            return PermissionStatus.Granted
        }
        val act = activity
        // POST_NOTIFICATIONS has no rationale below API 33.
        val shouldShow = if (Build.VERSION.SDK_INT < 33 && TextUtils.equals("android.permission.POST_NOTIFICATIONS", perm)) {
            false
        } else if (Build.VERSION.SDK_INT >= 32) {
            m1.e_2.a(act, perm)
        } else if (Build.VERSION.SDK_INT == 31) {
            m1.d_2.b(act, perm)
        } else {
            m1.c_2.c(act, perm)
        }
        return PermissionStatus.Denied(shouldShow)
    }
}
