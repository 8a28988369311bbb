package uni.UNIBAA4358

/**
 * One tag per attribute name of a line on the food page (renderSlot3_1_2).
 */
internal class ProductAttributeRenderer(private val fuiTag: Any?) : (String, Number, Number, Any?) -> Any? {
    override fun invoke(attr: String, index2: Number, number: Number, cached: Any?): Any? {
        return renderSlot3_1_2(fuiTag!!, attr, index2, number, cached)
    }
}
