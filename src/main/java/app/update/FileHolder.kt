package app.update

import java.io.File

/** The downloaded update package ApkInstaller hands to the installer; no file when the download failed. */
class FileHolder(@JvmField val file: File?)
