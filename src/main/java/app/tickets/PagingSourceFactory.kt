/*
 * Factory chosen by kind. Kind 0 builds a new TicketsPagingSource. Any other kind calls
 * postResult(null, 7) and returns Unit, so the return type is Any.
 */
package app.tickets

class PagingSourceFactory(
    private val viewModel: TicketsViewModel,
    private val kind: Int
) : () -> Any {
    
    override fun invoke(): Any {
        return when (kind) {
            0 -> TicketsPagingSource(PagingChargeReference(viewModel))
            else -> {
                viewModel.postResult(null, 7)
                Unit
            }
        }
    }
}
