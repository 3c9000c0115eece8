package app.chat.ui

// variant 0 reports typing, any other variant sends the message.
class ChatInputFunction(
    private val viewModel: ChatViewModel,
    private val variant: Int
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (variant) {
            // With no session or stream, both variants do nothing.
            0 -> viewModel.session?.f?.let { stream ->
                stream.a.a()
                // Blank or whitespace-only text is passed on as null.
                if (p1.isNotBlank()) stream.e.a(p1)
                else stream.e.a(null)
            }
            else -> viewModel.session?.f?.let { stream ->
                stream.l(p1)
            }
        }
    }
}
