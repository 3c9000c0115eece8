package H2

import android.app.ActivityManager
import android.content.Context
import n1.ContextHelper

class MemoryCacheConfig(context: Context) {

    //Доля памяти, которую может использовать кеш в процентах: 0.5 = 50%
    val cacheFraction: Double = run {
        try {
            // If the service is missing, !! throws and the catch falls through to 0.20.
            if (ContextHelper.getSystemService(
                            context,
                            ActivityManager::class.java
                    )!!.isLowRamDevice) {
                // Low-RAM devices get 15% of memory instead of the default 20%.
                return@run 0.15
            }
        } catch (e: Exception) {
            // При ошибке остаётся значение по умолчанию
        }
        return@run 0.20
    }

    //Включить/выключить использование по возможности Bitmap из пула Bitmap-ов
    val reuseBitmaps: Boolean = true

    val cacheEnabled: Boolean = true
}
