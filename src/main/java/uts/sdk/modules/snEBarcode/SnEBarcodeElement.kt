/*
 * Element type paired with the barcode component at registration; it adds nothing to
 * UniElementImpl.
 */
package uts.sdk.modules.snEBarcode

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uniapp.runtime.UniElementImpl

open class SnEBarcodeElement(data: INodeData,pageNode: PageNode): UniElementImpl(data,pageNode) {
}
