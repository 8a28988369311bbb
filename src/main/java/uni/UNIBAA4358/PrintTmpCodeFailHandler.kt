/*
 * Failure callback for the request: it logs the error and completes the waiting caller through
 * resolve with an error result, never a command list.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

import uts.sdk.modules.DCloudUniNetwork.RequestFail

class PrintTmpCodeFailHandler (
    private val resolve: ((Result<UTSArray<UTSJSONObject>>) -> Unit),
) : ((RequestFail) -> Unit) {
      override fun invoke(err: RequestFail) {
          console.error("提交失败:", err)
          resolve(Result.error(""))
          return;
      }
  }
