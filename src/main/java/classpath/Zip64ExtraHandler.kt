/*
 * Handles one zip extra field per call, given its header id and data size, and acts only on id
 * 0x0001. The caller shares Ref holders, reads the results back from them afterwards and keeps
 * seenZip64 across calls, so a second 0x0001 field is rejected.
 */
package classpath

import X9.C_2
import X9.k_2
import java.io.IOException
import kotlin.jvm.internal.Ref

internal class Zip64ExtraHandler(
    private val seenZip64: Ref.BooleanRef,
    private val minExtraLength: Long,
    private val uncompressedSize: Ref.LongRef,
    source: C_2,
    private val compressedSize: Ref.LongRef,
    private val offset: Ref.LongRef
) : (Int, Long) -> Unit {
  private val source: k_2 = source

  override fun invoke(headerId: Int, dataSize: Long) {
    if (headerId == 0x0001) {
      // Zip64 extended information extra field (0x0001)
      if (seenZip64.element) {
        throw IOException("bad zip: zip64 extra repeated")
      }
      seenZip64.element = true
      // minExtraLength comes from the caller, and any smaller field fails before anything is read.
      if (dataSize < minExtraLength) {
        throw IOException("bad zip: zip64 extra too short")
      }
      // Only fields whose header value is 0xFFFFFFFF are read from the extra field.
      uncompressedSize.element =
          if (uncompressedSize.element == 0xffffffffL) {
            // Values are taken in a fixed order: uncompressed, then compressed, then offset. If
            // only compressedSize held 0xFFFFFFFF, the first value read goes to compressedSize.
            source.f0()
          } else {
            uncompressedSize.element
          }
      compressedSize.element =
          if (compressedSize.element == 0xffffffffL) {
            source.f0()
          } else {
            compressedSize.element
          }
      offset.element = if (offset.element == 0xffffffffL) source.f0() else offset.element
    }
  }
}
