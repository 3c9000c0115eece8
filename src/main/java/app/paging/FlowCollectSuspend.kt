package app.paging

// Pointer-input block: runs the pointer event loop for [block] inside the scope's event handling
internal suspend fun PointerScope.flowCollectSuspend(
    block: (Any?) -> Any?
) {
    (this as PointerScopeNode).awaitEvents { pointerEventLoop(block) }
}
