/*
 * Static forwarding helpers: each method passes its arguments unchanged to one Android, Material
 * or java.nio call and returns that result, and @JvmStatic lets Java callers use them as plain
 * static methods. The methods share no state and need no call order, and the empty ones do
 * nothing.
 */
package io.dcloud.px

// Thin wrappers around single platform and library calls.
object ApiModelOutline {

    @JvmStatic
    fun createLocaleList(locales: kotlin.Array<java.util.Locale>): android.os.LocaleList {
        // The array is spread into the vararg constructor in the same order, and LocaleList treats
        // that order as preference order.
        return android.os.LocaleList(*locales)
    }

    @JvmStatic
    fun autofillIdOf(layout: com.google.android.material.textfield.TextInputLayout): android.view.autofill.AutofillId {
        return layout.getAutofillId()
    }

    @JvmStatic
    fun createFileSystemException(file: kotlin.String): java.nio.file.FileSystemException {
        return java.nio.file.FileSystemException(file)
    }

    @JvmStatic
    fun createFileSystemExceptionWithPaths(file: kotlin.String, other: kotlin.String, target: kotlin.String): java.nio.file.FileSystemException {
        // The third argument becomes the exception's reason text, not a file path, and it appears
        // in the message after the two file names.
        return java.nio.file.FileSystemException(file, other, target)
    }

    @JvmStatic
    fun createFileSystemLoopException(file: kotlin.String): java.nio.file.FileSystemLoopException {
        return java.nio.file.FileSystemLoopException(file)
    }

    @JvmStatic
    fun createNoSuchFileException(file: kotlin.String, other: kotlin.String, target: kotlin.String): java.nio.file.NoSuchFileException {
        // As above, target is passed on as the reason string.
        return java.nio.file.NoSuchFileException(file, other, target)
    }
    
    @JvmStatic
    fun doNothing() {}

    @JvmStatic
    fun setEditTextLineHeight(text: androidx.appcompat.widget.AppCompatEditText, lineHeight: Int) {
        // TextView.setLineHeight takes a value in pixels and exists from API 28.
        text.setLineHeight(lineHeight)
    }

    @JvmStatic
    fun setEditTextCursorDrawable(text: androidx.appcompat.widget.AppCompatEditText, drawable: android.graphics.drawable.Drawable) {
        // setTextCursorDrawable exists on TextView from API 29.
        text.setTextCursorDrawable(drawable)
    }

    @JvmStatic
    fun provideAutofillStructure(layout: com.google.android.material.textfield.TextInputLayout, structure: android.view.ViewStructure, flags: Int) {
        layout.onProvideAutofillStructure(structure, flags)
    }

    @JvmStatic
    fun doNothingAgain() {}

    @JvmStatic
    fun isInMultiWindowMode(activity: androidx.appcompat.app.AppCompatActivity): Boolean {
        return activity.isInMultiWindowMode()
    }

    @JvmStatic
    fun provideAutofillVirtualStructure(layout: com.google.android.material.textfield.TextInputLayout, structure: android.view.ViewStructure, flags: Int) {
        layout.onProvideAutofillVirtualStructure(structure, flags)
    }

    @JvmStatic
    fun doNothingTwice() {}

    @JvmStatic
    fun doNothingThrice() {}    
}
