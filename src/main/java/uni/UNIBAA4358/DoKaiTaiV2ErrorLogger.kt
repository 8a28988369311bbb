package uni.UNIBAA4358

import io.dcloud.uts.console

internal object DoKaiTaiV2ErrorLogger: Function1<Any?, Unit> {
    override fun invoke(o: Any?) {
        console.log(o)
    }
}
