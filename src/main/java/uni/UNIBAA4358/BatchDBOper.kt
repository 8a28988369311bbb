package uni.UNIBAA4358

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uO

open class BatchDBOper (
	open var operate: String, 
	open var table: String, 
	open var content: UTSJSONObject?, 
	open var where: String
) {
	open fun toJSON(): UTSJSONObject {
		// content may be null and is placed into the object as it is.
		return _uO(
			"operate" to this.operate, 
			"table" to this.table, 
			"content" to this.content, 
			"where" to this.where
		);
	}
	/**
	 * This returns a fixed string; toJSON shows the fields.
	 */
	override fun toString(): String {
		return "aaaaaaaaaaaaaaaaa";
	}
}
