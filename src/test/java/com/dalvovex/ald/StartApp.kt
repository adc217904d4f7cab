package com.dalvovex.ald

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.dalvovex.ald.module.main.MainActivity
import com.dalvovex.ald.splash.EntranceActivity
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README "Start"): `mvn -B test -Dtest=StartApp`. Not a test of the suite (its
 * name is outside Surefire's default pattern): it plays the host's part. The app starts from its
 * launcher as Android starts it (the manifest's Application, then EntranceActivity); each activity
 * the app starts is started in turn, and each screen and shown dialog is saved as a PNG to
 * target/. The one user input: "同意" on the agreement dialog.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp : AppTest() {
    private var shot = 0
    private var current: ActivityController<out Activity>? = null

    @Test
    fun start() {
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(app, EntranceActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        run(launcher)
        val dialog = ShadowDialog.getLatestDialog()
        if (dialog?.isShowing == true) {
            println("[start] tapping 同意")
            dialog.findViewById<View>(R.id.ok_btn)!!.touch()
            settle()
        }
        var next = nextStarted()
        while (next != null) {
            run(next)
            next = nextStarted()
        }
        check(current?.get() is MainActivity) { "the start did not reach the main screen" }
    }

    /** Starts the activity of the intent as Android does (the one before it pauses), then saves it. */
    private fun run(intent: Intent) {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        println("[start] starting ${cls.simpleName}")
        current?.let { if (it.get().isFinishing) it.pause().stop().destroy() else it.pause().stop() }
        current = Robolectric.buildActivity(cls, intent).setup()
        settle()
        save(current!!.get().window.decorView, cls.simpleName)
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { save(it.window!!.decorView, cls.simpleName + "-dialog") }
    }

    /** Runs the main looper until the app has had time to hear from the stand-in. */
    private fun settle() {
        val end = System.currentTimeMillis() + 4000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(50)
        }
    }

    private fun save(view: View, name: String) {
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File("target", "start-%02d-%s.png".format(++shot, name))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[start] saved ${file.absolutePath}")
    }
}
