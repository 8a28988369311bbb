package uni.UNIBAA4358

import io.dcloud.uniapp.driver.Driver
import io.dcloud.uniapp.framework.UniRuntime
import masterhost.MasterHost
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The host's part of starting the app (not a test: its name keeps it out of `mvn test`):
 * Robolectric gives it an Android, the server stand-in plays the master POS host and the cloud,
 * the app's entry starts it on its launch page, and the driver plays the script file named by
 * -Dscript=FILE (one command a line, see README), printing the launch page and the screen after
 * each command. Without a script it shows the launch page. It draws as the tests do (native
 * graphics), so a snapshot that is printed holds what the view shows. Run:
 *   mvn -B -q test -Dtest=AppLauncher -Dsurefire.failIfNoSpecifiedTests=false -Dscript=example.script
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    @Test
    fun start() {
        MasterHost.start()
        // the version check's host is this machine's version API
        System.setProperty("uni.hosts", "api.example=127.0.0.1:${MasterHost.cloudPort}")
        try {
            main()
            val script = System.getProperty("script")?.takeIf { it.isNotBlank() }
            // the launch page first, then the script's commands, each followed by its screen
            Driver.run(listOf("show") + (if (script == null) emptyList() else File(script).readLines()), System.out)
            System.out.flush()
        } finally {
            UniRuntime.reset()
            System.clearProperty("uni.hosts")
            MasterHost.stop()
        }
    }
}
