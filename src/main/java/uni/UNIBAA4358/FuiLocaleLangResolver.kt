package uni.UNIBAA4358

import io.dcloud.uniapp.extapi.getStorageSync
import io.dcloud.uts.UTSJSONObject

// Without an explicit language, falls back to the stored one, then the configured locale, then "cn".
private val FuiLocaleLangResolver = fun(lang: String?): UTSJSONObject {
  val t: UTSJSONObject
  // An empty string counts as no language, just like null.
  if (lang != null && lang != "") {
    // The language needs an entry in fuiLang.messages, or the cast fails.
    t = fuiLang.messages.get(lang) as UTSJSONObject
  } else {
    var locale: Any? = getStorageSync("fui_locale_lang")
    // An empty stored value is skipped, the same as a missing one.
    if (locale == null || locale == "") {
      if (fuiLang.locale == "") {
        locale = "cn"
      } else {
        locale = fuiLang.locale
      }
    }
    t = fuiLang.messages.get(locale) as UTSJSONObject
  }
  return t
}
