// Stands in for the uni-app x runtime (io.dcloud.uts.gson.reflect): the type token the generated
// code subclasses (`class X : TypeToken<T>()`), which is Gson's own.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
