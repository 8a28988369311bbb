package uni.UNIBAA4358

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * Stands in for the i18n formatter internals BaseFormatter calls (Token, parse, compile), which the
 * checkout lacks. Written from BaseFormatter.interpolate: parse splits a message into text and
 * `{placeholder}` tokens once per message; compile fills the placeholders from the values, `{0}`
 * from a list and `{name}` from an object.
 */
open class Token (

    @JsonNotNull var type: String, // "text", "list" ({0}), "named" ({name}) or "unknown"

    @JsonNotNull var value: String,

) : UTSObject()

fun parse(format: String): UTSArray<Token> {
    val tokens = UTSArray<Token>()
    var text = ""
    var position = 0
    while (position < format.length) {
        val close = if (format[position] == '{') format.indexOf('}', position + 1) else -1
        if (close > 0) {
            if (text.length > 0) {
                tokens.push(Token("text", text))
            }
            text = ""
            val sub = format.substring(position + 1, close).trim()
            val type = if (Regex("^\\d+$").matches(sub)) "list" else if (Regex("^\\w+$").matches(sub)) "named" else "unknown"
            tokens.push(Token(type, sub))
            position = close + 1
        } else {
            // A "{" with no closing "}" stays in the text.
            text += format[position]
            position++
        }
    }
    if (text.length > 0) {
        tokens.push(Token("text", text))
    }
    return tokens
}

fun compile(tokens: UTSArray<Token>, values: Any?): UTSArray<Any> {
    val compiled = UTSArray<Any>()
    for (token in tokens) {
        // A placeholder with no value (or an "unknown" one) is left out of the result.
        val value: Any? = when (token.type) {
            "text" -> token.value
            "list" -> if (values is UTSArray<*>) values.getOrNull(token.value.toIntOrNull() ?: -1) else if (values is UTSJSONObject) values[token.value] else null
            "named" -> if (values is UTSJSONObject) values[token.value] else null
            else -> null
        }
        if (value != null) {
            compiled.push(value)
        }
    }
    return compiled
}
