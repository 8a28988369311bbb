/*
 * Runs drawFrame in a loop on the platform's animation-frame callback, spacing draws by the time
 * interval in milliseconds. start records lastTime and calls the loop body, which draws when a
 * draw is due, resets lastTime and reschedules itself; a false result from drawFrame calls stop.
 * pause only clears isRunning, so start can resume the loop, whereas stop sets isDestroyed for
 * good.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.runtime.cancelAnimationFrame
import io.dcloud.uniapp.runtime.requestAnimationFrame
import io.dcloud.uts.Date
import io.dcloud.uts.compareTo
import io.dcloud.uts.div
import io.dcloud.uts.minus

open class AnimationManager 
	(
	private var drawFrame: () -> Boolean, 
	open var type: String = "circular"
) {
	open var time: Number = (1000 as Number) / (60 as Number);
	private var isDestroyed: Boolean = false
	private var timer: Number = -1;
	private var isRunning: Boolean = false
	private var lastTime: Number = 0;
	open fun start(): Unit {
		lateinit var animate: (task: Number) -> Unit;
		if (this.isRunning) {
			return;
		}
		this.isRunning = true;
		this.lastTime = Date.now();
		fun _animate(task: Number): Unit {
			if (!this.isRunning) {
				return;
			}
			if (this.isDestroyed) {
				return;
			}
			// Example: with time near 16.67, a gap of 12 ms skips drawing on this callback, while
			// gaps of 5 ms or 20 ms draw.
			val mdt = Date.now() - this.lastTime;
			// Draw once a frame interval has passed, or when called again almost at once
			if (mdt >= this.time || mdt < 10) {
				val result = this.drawFrame();
				this.lastTime = Date.now();
				if (result == false) {
					this.stop();
					return;
				}
			}
			this.timer = requestAnimationFrame(animate);
		}
		animate = ::_animate;
		animate(Date.now());
	}
	open fun stop(): Unit {
		cancelAnimationFrame(this.timer);
		this.isDestroyed = true;
	}
	open fun pause(): Unit {
		this.isRunning = false;
		cancelAnimationFrame(this.timer);
	}
}
