package util

/**
 * One step of the generated messages' hashCode: folds a field number into the running hash,
 * ready for the field's value to be added.
 */
fun mixHash(hash: Int, numberFactor: Int, fieldNumber: Int, valueFactor: Int): Int =
    (hash * numberFactor + fieldNumber) * valueFactor
