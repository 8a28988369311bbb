/*
 * Interpolates values into a message, parsing each distinct message text once and reusing its
 * cached tokens on later calls.
 */
package uni.UNIBAA4358

import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA

open class BaseFormatter {
	private var _caches: Map<String, UTSArray<Token>> = Map<String, UTSArray<Token>>();
	open fun interpolate(message: String, values: Any?): UTSArray<Any> {
		// Null values skip both parsing and caching and give a one-element array holding the
		// message as it is.
		if (values == null) {
			return _uA(
				message
			);
		}
		var tokens = this._caches.get(message);
		if (tokens == null) {
			tokens = parse(message);
			this._caches.set(message, tokens);
		}
		return compile(tokens, values);
	}
}
