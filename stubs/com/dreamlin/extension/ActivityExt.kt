// Stand-in for the base library's openActivity extension (com.dreamlin extension).
package com.dreamlin.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle

fun Activity.openActivity(activity: Class<out Activity>, bundle: Bundle) {
    startActivity(Intent(this, activity).putExtras(bundle))
}
