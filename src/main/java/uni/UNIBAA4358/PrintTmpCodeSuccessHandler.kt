/*
 * Success callback that turns the JSON reply into an ordered list of print command objects and
 * hands it to resolve. If the reply's success flag is true, it reads the code URL, area, table and
 * datetime strings from the nested data object. It then builds one QR item, one two-column line,
 * one plain line and four spacer lines. Otherwise it resolves with an error result.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console

import kotlin.jvm.internal.Ref

import uts.sdk.modules.DCloudUniNetwork.RequestSuccess

class PrintTmpCodeSuccessHandler (
    private val resolve: ((Result<UTSArray<UTSJSONObject>>) -> Unit),
) : ((RequestSuccess<Any>) -> Unit) {
  override fun invoke(res: RequestSuccess<Any>) {
      // Every read below is a hard cast, so a missing field or one of another type throws instead
      // of resolving.
      val json = res.data as UTSJSONObject
      console.log(json)
      if(json.get("success") as Boolean) {
          var data = json.get("data") as UTSJSONObject;
          var money = data.get("account") as String
          val code = data.get("codeUrl") as String;
          val areaName = data.get("areaName") as String;
          val tableName = data.get("tableName") as String;
          val datetime = data.get("datetime") as String;
          // The push order fixes the order of the entries in the resolved list.
          val cmd = UTSArray<UTSJSONObject>();
          var m = UTSJSONObject();
          // QR code, then location and time, then blank lines to feed the paper
          cmd.push(QrCodeItem(Ref.ObjectRef<String>().apply { element = code }));
          cmd.push(TicketTwoColumnLine(Ref.ObjectRef<String>().apply { element = areaName }, Ref.ObjectRef<String>().apply { element = tableName }));
          cmd.push(TicketPlainLine(Ref.ObjectRef<String>().apply { element = datetime }));
          cmd.push(TicketSpacerLine());
          cmd.push(TicketSpacerLine2());
          cmd.push(TicketSpacerLine3());
          cmd.push(TicketSpacerLine4());

          resolve(Result.success(cmd))
          return;
      }else{
          resolve(Result.error(""))
          return;
      }
  }}
