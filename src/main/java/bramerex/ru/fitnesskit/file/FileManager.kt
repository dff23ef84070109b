/*
 * Saves a string to a named file and reads it back, both under the app's external files directory
 * or, when that is unavailable, its internal one. Both methods resolve the directory the same way,
 * so a name written by one is found by the other, and any exception goes to ErrorHandler instead
 * of being thrown.
 */
package bramerex.ru.fitnesskit.file

import android.content.Context

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

import bramerex.ru.fitnesskit.error.ErrorHandler

class FileManager(private val context: Context) {

    fun saveCacheToFile(filename: String, value: String) {
        try {

            val filedir: File = context.getExternalFilesDir(null) ?: context.filesDir
            val file = File(filedir, filename)

            val outputStream = FileOutputStream(file)
            // FileOutputStream without append mode replaces earlier contents, and use closes the
            // stream even if write throws.
            outputStream.use { it.write(value.toByteArray()) }

        } catch (e: Exception) {
            ErrorHandler().handle(e)
        }
    }

    fun readFromFile(filename: String): String? {
        var stringData: String? = null

        try {
            val filedir: File = context.getExternalFilesDir(null) ?: context.filesDir
            val file = File(filedir, filename)

            val inputStream = FileInputStream(file)
            val bufferedReader = inputStream.bufferedReader()
            stringData = bufferedReader.use(BufferedReader::readText)
        } catch (e: Exception) {
            ErrorHandler().handle(e)
        }

        // Stays null when the file is missing or reading fails, so callers must handle null.
        return stringData
    }
}
