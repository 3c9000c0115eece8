package sdk

private object AndroidSdk {

    // Read reflectively so this also works off Android; null when unavailable or not positive
    @JvmField
    val sdkInt: Int? =
        runCatching {
            // The escaped dollar gives the nested class's binary name.
            val versionClass = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = versionClass.getField("SDK_INT")
            // A null receiver reads the static field; a non-Int value becomes null.
            sdkIntField.get(null) as? Int
        }
            .getOrNull()
            ?.takeIf { it > 0 }
}
