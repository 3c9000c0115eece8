package app.base

import androidx.activity.ComponentActivity

/** Base of the app's activities: ComponentActivity, which their Compose content is set on. */
abstract class BaseActivity : ComponentActivity()
