/*
 * Looks up the list element at the given index and returns keyMapper's result for it; an index
 * outside the list makes get throw.
 */
package app.providers

class IndexedListMapper(
    private val keyMapper: Function1<Any?, Any?>,
    private val listProvider: List<Any?>,
    private val id: Int,
) : Function1<Int, Any?> {
  override fun invoke(p1: Int): Any? {
    return keyMapper.invoke(listProvider.get(p1))
  }
}
