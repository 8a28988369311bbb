/*
 * Builds the page body as a UTSArray of nine entries, each made from componentFuiListCell with a
 * default slot. Three of the slots get componentFuiSwitch. Two get componentFuiIcon and also an
 * onClick handler. The other four get only ctx.
 */
package uni.UNIBAA4358

import io.dcloud.uniapp.vue._cV
import io.dcloud.uniapp.vue.withSlotCtx
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * Holds the three component references and ctx. invoke passes the same ctx to every slot and click
 * helper, so all nine rows read and change one page instance.
 */
internal class GenPagesMineSettingRender(
    val componentFuiListCell: Any,
    val ctx: GenPagesMineSetting,
    val componentFuiSwitch: Any,
    val componentFuiIcon: Any
) : () -> UTSArray<Any?> {
    override fun invoke(): UTSArray<Any?> {
        // Entries are listed in on-screen order. Only the fourth and fifth carry props, an onClick
        // handler plus the extra arguments 8 and the onClick name list. The others pass null for
        // props.
        return _uA(
            _cV(componentFuiListCell, null, _uM("default" to withSlotCtx(KitchenPrintOnPendingOrderSwitch(ctx, componentFuiSwitch)), "_" to 1)),
            _cV(componentFuiListCell, null, _uM("default" to withSlotCtx(RingtoneOnKitchenPrintSwitch(ctx, componentFuiSwitch)), "_" to 1)),
            _cV(componentFuiListCell, null, _uM("default" to withSlotCtx(ShowShortcutSwitch(ctx, componentFuiSwitch)), "_" to 1)),
            _cV(componentFuiListCell, _uM("onClick" to SettingMenuClick(
                ctx
            )), _uM("default" to withSlotCtx(SettingMenuArrow(ctx, componentFuiIcon)), "_" to 1), 8, _uA("onClick")),
            _cV(componentFuiListCell, _uM("onClick" to SettingSearchClick(
                ctx
            )), _uM("default" to withSlotCtx(SettingSearchArrow(ctx, componentFuiIcon)), "_" to 1), 8, _uA("onClick")),
            _cV(componentFuiListCell, null, _uM("default" to withSlotCtx(SyncOrderTimesInput(ctx)), "_" to 1)),
            _cV(componentFuiListCell, null, _uM("default" to withSlotCtx(FlushTableTimesInput(ctx)), "_" to 1)),
            _cV(componentFuiListCell, null, _uM("default" to withSlotCtx(FlushFoodTimesInput(ctx)), "_" to 1)),
            _cV(componentFuiListCell, null, _uM("default" to withSlotCtx(QrcodeContentInput(ctx)), "_" to 1))
        )
    }
}
