/*
 * Connects device-manager delivery to the scanner: when the manager arrives, the ScanQ and ScanPro
 * devices are read, and options.operate chooses whether ScanQ is initialised or a scan is started.
 */
package uts.sdk.modules.yyPda

import com.pos.sdk.DeviceManager
import com.pos.sdk.callback.ResultCallback
import com.pos.sdk.scan.ScanProDevice
import com.pos.sdk.scanq.ScanQBean
import com.pos.sdk.scanq.ScanQDevice

import io.dcloud.uts.console

class ScanResultCallbackImpl(private var options: MyApiOptions) : ResultCallback<DeviceManager> {
    /**
     * Forwards the SDK error code and message to options.fail with the flag set to false.
     */
    override fun onError(code: Int, msg:String) {
        options?.fail?.invoke(MyApiResult(code, false, msg))
    }

    override fun onFinish(deviceManager: DeviceManager) {
        console.log("Device connected:", deviceManager)
        try {
            // 获取ScanQ扫描实例
            val mScan: ScanQDevice = deviceManager.scanQDevice
            console.log("mScan >>> ", mScan)
            // 获取ScanPro扫描实例
            val mScanPro: ScanProDevice = deviceManager.scanProDevice
            console.log("mScanPro >>> ", mScanPro)

            // Any operate value other than "init" or "scan" does nothing and invokes neither
            // callback.
            if (options.operate == "init") {
                // 初始化扫描
                mScan.initScan(ScanInitCallbackImpl(options, mScan))
            } else if (options.operate == "scan") {
                // 开始扫描
                mScan.startScan(ScanQBean(), ScanQCallbackImpl(options))
            }
        } catch (e: Throwable) {
            // Throwables from device lookup or the scan calls are reported with code -1.
            options?.fail?.invoke(MyApiResult(-1, false, e.toString()))
        }
    }
}
