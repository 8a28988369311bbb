/*
 * Normalises a value to a JSON object: a string is wrapped as an object with a content field, an
 * object is returned as is, and null or any other type gives null.
 */
package uni.UNIBAA4358

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSJSONObject

private val ParseToObject = fun(op: Any?): UTSJSONObject? {
  if (op == null) {
    return null
  }
  if (UTSAndroid.`typeof`(op) == "string") {
    return object : UTSJSONObject() {
      var content: String = op as String
    }
  }
  if (UTSAndroid.`typeof`(op) == "object") {
    return op as UTSJSONObject
  }
  return null
}
