// The stand-in backend's state (see StandInBackend): players, their sessions, money and rewards,
// and the casino and marketing catalogue, all in memory and seeded small. Handlers change it as
// the real server would; Broker tells the player's app of each change.
package backend

class Session(val token: String, val playerId: Long, val device: String, val createdUnix: Long)

class Bonus(
    val id: Int, val project: String, val name: String, val amount: Double, val wager: Double,
    var isActive: Boolean = false, val isFreebet: Boolean = false, var progressSum: Double = 0.0,
) {
    val sumToPlay get() = amount * wager
}

class Freespin(val id: Int, val amount: Int, val game: Game)

class Ticket(val number: Long, val expireUnix: Long)

class Charge(val ticketNumber: Long, val amount: Int, val type: String, val dateUnix: Long)

class Operation(val type: String, val amount: Double, val balanceAfter: Double, val time: Long, val status: Int = 1)

class Player(val id: Long, var email: String?, var phone: String?, var password: String) {
    var firstName = ""
    var lastName = ""
    var currency = "EUR"
    var balance = 0.0
    var pinCoins = 0
    var freebetBalance = 0.0
    var freebetEnabled = false
    var emailVerified = false
    var phoneVerified = false
    var accountStatus = 0
    var twoFactor = false
    var mailSubscription = true
    var smsSubscription = true
    var birthDate = ""
    var city = ""
    var country = ""
    var address = ""
    var postalCode = ""
    var cpf = ""
    var documentType = ""
    var documentNumber = ""
    var sex = 0
    val favourites = linkedSetOf<Long>()
    val bonuses = mutableListOf<Bonus>()
    val freespins = mutableListOf<Freespin>()
    val tickets = mutableListOf<Ticket>()
    val charges = mutableListOf<Charge>()
    val operations = mutableListOf<Operation>()
    val openedGames = mutableListOf<Long>()
    val tournaments = mutableSetOf<Long>()
    var depositsCount = 0
    var betsSum = 0.0
    /** The code last sent by SMS or e-mail, with what it confirms ("phone", "2fa-off", "restore"). */
    var pendingCode: Pair<String, String>? = null
    var restoreHash: String? = null
    var verificationRequested = false

    val level get() = 1 + pinCoins / 1000
    val casinoBonus get() = bonuses.filter { it.project == "casino" && it.isActive && !it.isFreebet }.sumOf { it.amount }
    val sportBonus get() = bonuses.filter { it.project == "sport" && it.isActive && !it.isFreebet }.sumOf { it.amount }
}

class Provider(val id: Long, val name: String, val slug: String)

class Game(
    val id: Long, val name: String, val slug: String, val provider: Provider, val section: String,
    val typeId: Long, val demo: Boolean = true, val bonusProhibited: Boolean = false,
)

class Section(val name: String, val types: List<Pair<Long, String>>)

/** Status by the backend's own clock: 0 upcoming, 1 running, 2 over. */
fun clockStatus(start: Long, end: Long, now: Long = System.currentTimeMillis() / 1000) = if (now < start) 0 else if (now < end) 1 else 2

class Stage(val id: Long, val name: String, val start: Long, val end: Long, val games: List<Game>) {
    val status get() = clockStatus(start, end)
    val points = mutableMapOf<Long, Long>()
}

/** type is the championshipType the app shows the tournament by (2: the upcoming screen). */
class Tournament(val id: Long, val title: String, val project: String, val start: Long, val end: Long, val prizeFund: String, val stages: List<Stage>, val type: Int = 1) {
    val status get() = clockStatus(start, end)
}

class Promo(val id: Long, val name: String, val project: String, val description: String, val rules: List<String>)

class PromoCode(val code: String, val project: String, val amount: Double, val wager: Double)

/** A home slider: its button's marketing action, the game that action opens (if any) and its project. */
class Slider(val id: Long, val action: String, val gameId: Long?, val project: String)
/**
 * A marketing popup the gRPC stream (MarketingStream) sends: template "outerImage", "innerImage", "noImage" or
 * any other for text only; page a notification.Page number, 0 for every page; each button a text and a
 * notification.Action number, with the id that action opens.
 */
class Popup(
    val id: Long, val template: String, val page: Int, val header: String, val title: String, val description: String,
    val primary: Triple<String, Int, String>?, val secondary: Triple<String, Int, String>? = null, val minutes: Int = 0,
)

/** A report the app sent on a popup: method "Delivered" with the status, or "PopupActions" with the button. */
class PopupReport(val method: String, val playerId: Long, val popupId: Long, val value: String)

class State {
    val now get() = System.currentTimeMillis() / 1000
    val players = mutableListOf<Player>()
    val sessions = mutableMapOf<String, Session>()
    val searches = mutableMapOf<Long, Int>()
    var nextId = 100

    val currencies = listOf("EUR" to "Euro", "USD" to "US Dollar", "RUB" to "Ruble")
    val countries = listOf("DE" to "Germany", "ES" to "Spain", "PE" to "Peru", "BR" to "Brazil", "CL" to "Chile", "MX" to "Mexico")
    val phoneCodes = listOf(Triple("DE", "49", 11), Triple("ES", "34", 9), Triple("PE", "51", 9))
    val languages = listOf("en" to "English", "es" to "Español")
    val infoPages = listOf("about" to "About us", "rules" to "Terms and conditions", "privacy" to "Privacy policy")
    val variables = mapOf("WIN-SPA" to "1000", "JACKPOTSPORT" to "25000", "EFEST-MINBET" to "1")
    val providers = listOf(Provider(1, "Red Reels", "red-reels"), Provider(2, "Blue Table", "blue-table"))
    val sections = listOf(
        Section("casino", listOf(1L to "Slots", 2L to "Table", 373L to "Crash")), Section("live", listOf(3L to "Live")),
        Section("tvgames", listOf(4L to "Wheel", 5L to "Lotto")), Section("virtual", listOf(6L to "Football", 7L to "Racing")),
    )
    val games = listOf(
        Game(1, "Lucky Seven", "lucky-seven", providers[0], "casino", 1),
        Game(2, "Fruit Fever", "fruit-fever", providers[0], "casino", 1),
        Game(3, "Gold Mine", "gold-mine", providers[0], "casino", 1, bonusProhibited = true),
        Game(4, "Black Jack Pro", "black-jack-pro", providers[1], "casino", 2),
        Game(5, "Roulette Royal", "roulette-royal", providers[1], "casino", 2),
        Game(6, "Live Baccarat", "live-baccarat", providers[1], "live", 3, demo = false),
        Game(7, "Aviator", "aviator", providers[0], "casino", 373),
    ) + (8L..41L).map { Game(it, "Reel Quest ${it - 7}", "reel-quest-${it - 7}", providers[(it % 2).toInt()], "casino", 1 + it % 2) } + listOf(
        Game(42, "Wheel of Luck", "wheel-of-luck", providers[1], "tvgames", 4),
        Game(43, "Prize Wheel Live", "prize-wheel-live", providers[0], "tvgames", 4),
        Game(44, "Lotto Draw", "lotto-draw", providers[1], "tvgames", 5),
        Game(45, "Virtual League", "virtual-league", providers[0], "virtual", 6),
        Game(46, "Derby Dash", "derby-dash", providers[1], "virtual", 7),
        Game(47, "Rocket Rush", "rocket-rush", providers[0], "casino", 373),
    )
    val tournaments = mutableListOf(
        Tournament(1, "Spring Spins", "casino", now - 86400, now + 7 * 86400, "10000",
            listOf(Stage(11, "Week 1", now - 86400, now + 3 * 86400, games), Stage(12, "Week 2", now + 3 * 86400, now + 7 * 86400, games.take(3)))),
        Tournament(2, "Table Masters", "casino", now + 86400, now + 9 * 86400, "5000",
            listOf(Stage(21, "Final", now + 86400, now + 9 * 86400, games.slice(3..4))), type = 2),
        Tournament(3, "Winter Cup", "sport", now - 30 * 86400, now - 20 * 86400, "2000",
            listOf(Stage(31, "Final", now - 30 * 86400, now - 20 * 86400, games.take(1)))),
    )
    val promos = listOf(
        Promo(1, "Welcome bonus", "casino", "100% on the first deposit", listOf("Deposit at least 10", "Wager x30")),
        Promo(2, "Free bet Friday", "sport", "A free bet every Friday", listOf("One per player")),
    )
    val sliders = listOf(Slider(1, "openCasinoGameID", 1, "casino"), Slider(2, "openPromoSport", null, "sport"), Slider(3, "openBonuses", null, "all"))
    val promoCodes = listOf(PromoCode("SPRING", "casino", 20.0, 30.0), PromoCode("KICKOFF", "sport", 10.0, 5.0))
    val popups = mutableListOf(
        Popup(1, "outerImage", 0, "", "Spring Spins", "Play the tournament's slots and share 10000", Triple("Take part", 12, ""), Triple("Later", 0, ""), minutes = 60),
        Popup(2, "noImage", 13, "Your profile", "Confirm your phone", "A confirmed phone keeps your account safe", Triple("Open profile", 15, "")),
    )
    val popupReports = mutableListOf<PopupReport>()

    init {
        players += Player(1, "anna@example.com", "4915112345678", "Secret123").apply {
            firstName = "Anna"; lastName = "Berg"; balance = 250.0; pinCoins = 1500; emailVerified = true; phoneVerified = true
            accountStatus = 1; country = "DE"; depositsCount = 2
            bonuses += Bonus(1, "casino", "Welcome bonus", 50.0, 30.0, isActive = true)
            bonuses += Bonus(2, "sport", "Sport starter", 10.0, 5.0)
            freespins += Freespin(1, 20, games[0])
            tickets += Ticket(5001, now + 30 * 86400)
            operations += Operation("deposit", 200.0, 200.0, now - 3 * 86400)
            operations += Operation("deposit", 50.0, 250.0, now - 86400)
        }
        players += Player(2, "ben@example.com", "34600111222", "Password1").apply {
            firstName = "Ben"; lastName = "Soto"; currency = "USD"; country = "ES"
        }
        // Twelve other players have scored in the running stage, so its results come in pages.
        (1..12).forEach { tournaments[0].stages[0].points[1000L + it] = 100L * (13 - it) }
    }

    fun player(login: String) = players.firstOrNull { it.email.equals(login, true) || (it.phone != null && it.phone == login.filter(Char::isDigit)) }
}
