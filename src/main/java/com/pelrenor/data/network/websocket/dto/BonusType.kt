package com.pelrenor.data.network.websocket.dto

// TODO - Тип бонуса. 1 - депозитный бонус, 2 - обычный фрибет, 3 - разноцветный фрибет, 4 - замороженный бонус.
enum class BonusType(val type: Int) {
    /**
     * Codes 1 to 4 match the bonusType integers listed on BonusAddedEvent.
     */
    DEPOSIT_TYPE(1),
    NORMAL_FREEBET(2),
    DIFFERENT_FREEBET(3),
    FROZEN(4),
}
