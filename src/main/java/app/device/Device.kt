/*
 * Describes device hardware and identity for Gson by combining eight constructor properties with
 * three private body fields. Generated data-class members ignore body properties, so equals,
 * hashCode and toString are written out to cover all eleven, in alphabetical order.
 */
package app.device

import com.google.gson.annotations.SerializedName as SerialKey

data class Device(
    @SerialKey("arch") val arch: String,
    @SerialKey("board") val board: String,
    @SerialKey("brand") val brand: String,
    @SerialKey("cpu_cores") val cpuCores: Int,
    @SerialKey("model") val model: String,
    @SerialKey("name") val name: String,
    @SerialKey("ram") val ram: Long,
    @SerialKey("storage") val storage: Long
) {
    /**
     * These fields are private, so outside this class they appear only through serialization and
     * the overridden members below.
     */
    @SerialKey("id")
    private val id: String? = null

    /**
     * Defaults to an empty string rather than null, so hashCode calls imei.hashCode() without a
     * null check.
     */
    @SerialKey("imei")
    private val imei: String = ""

    @SerialKey("s")
    private val s: String? = null

    // the fixed fields above still take part in equality, hashing and toString
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Device) return false
        return arch == other.arch &&
            board == other.board &&
            brand == other.brand &&
            cpuCores == other.cpuCores &&
            id == other.id &&
            imei == other.imei &&
            model == other.model &&
            name == other.name &&
            ram == other.ram &&
            s == other.s &&
            storage == other.storage
    }

    override fun hashCode(): Int {
        var result = arch.hashCode()
        result = result * 31 + board.hashCode()
        result = result * 31 + brand.hashCode()
        result = result * 31 + cpuCores.hashCode()
        // A null id or s adds 0, which keeps hashCode consistent with equals, where two nulls
        // count as equal.
        result = result * 31 + (id?.hashCode() ?: 0)
        result = result * 31 + imei.hashCode()
        result = result * 31 + model.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + ram.hashCode()
        result = result * 31 + (s?.hashCode() ?: 0)
        result = result * 31 + storage.hashCode()
        return result
    }

    override fun toString(): String =
        "Device(arch=$arch, board=$board, brand=$brand, cpuCores=$cpuCores, id=$id, imei=$imei, " +
            "model=$model, name=$name, ram=$ram, s=$s, storage=$storage)"
}
