// The stand-in backend's endpoints (see StandInBackend): every call of ApiService and
// ApiServiceDefault, and the web pages their URLs lead to, each answered from State and changing it.
package backend

import backend.StandInBackend.broker
import backend.StandInBackend.fail
import backend.StandInBackend.ok
import java.util.UUID
import kotlin.math.ceil

object Routes {
    private val s get() = StandInBackend.state
    private fun base(c: Call) = c.url.newBuilder("/")!!.build().toString()

    val all = listOf(
        // ApiServiceDefault: no session needed
        Route("POST", "/api/v1/players/login", false, ::login),
        Route("POST", "/api/v1/players/login/2fa", false) { c -> ok(mapOf("status" to credentials(c).twoFactor)) },
        Route("POST", "/api/v1/players/registration/phone", false, ::register),
        Route("POST", "/api/v1/players/registration/email", false, ::register),
        Route("GET", "/api/v1/players/registration/form-type", false) { ok(mapOf("formTypeMobile" to 1)) },
        Route("GET", "/api/v1/currencies", false) {
            ok(s.currencies.associate { (code, name) -> code to mapOf("code" to code, "displayName" to name, "name" to name, "form" to "0.00", "format" to "%s $code", "hide" to false) })
        },
        Route("GET", "/api/v1/countries", false) {
            ok(mapOf("countries" to s.countries.map { (code, name) -> mapOf("code" to code, "name" to name, "flag" to "") }))
        },
        Route("GET", "/api/v1/domain/settings", false) { ok(mapOf("currency" to "EUR", "geo" to "DE", "language" to "en", "phoneCode" to "49")) },
        Route("GET", "/api/v1/domain/phone-codes", false) {
            ok(s.phoneCodes.mapIndexed { i, (country, code, digits) ->
                mapOf("country" to country, "code" to code, "order" to i, "minDigit" to digits, "maxDigit" to digits, "logo" to "",
                    "countryName" to s.countries.first { it.first == country }.second, "phoneMask" to "#".repeat(digits))
            })
        },
        Route("GET", "/api/v1/languages", false) { c ->
            ok(s.languages.mapIndexed { i, (code, name) -> mapOf("code" to code, "flagUrl" to base(c) + "img/flag-$code.png", "fullCode" to "$code-${code.uppercase()}", "id" to i + 1, "name" to name) })
        },
        Route("POST", "/api/v1/players/password/restore/email", false) { c ->
            val p = s.players.firstOrNull { it.email.equals(c.str("email"), true) } ?: throw Problem(400, "No player has this e-mail")
            sendCode(p, "restore", "e-mail ${p.email}")
            ok(mapOf("msg" to "A code was sent to ${p.email}", "timeEndEmailLife" to s.now + 900, "timeEndEmailResend" to s.now + 60))
        },
        Route("POST", "/api/v1/players/password/restore/phone", false) { c ->
            val p = s.players.firstOrNull { it.phone != null && it.phone == c.str("phone")?.filter(Char::isDigit) }
                ?: throw Problem(400, "No player has this phone number")
            sendCode(p, "restore", "phone +${p.phone}")
            ok(mapOf("playerId" to p.id, "timeEnd" to s.now + 300, "timeResend" to s.now + 60, "phone" to p.phone))
        },
        Route("POST", "/api/v1/players/password/restore/code", false) { c ->
            val p = s.players.firstOrNull { it.id == c.long("playerId") } ?: s.players.firstOrNull { it.pendingCode?.first == "restore" && it.pendingCode?.second == c.str("code") }
            if (p == null || p.pendingCode != ("restore" to c.str("code"))) throw Problem(400, "Wrong code")
            p.pendingCode = null
            p.restoreHash = UUID.randomUUID().toString()
            ok(mapOf("hash" to p.restoreHash))
        },
        Route("POST", "/api/v1/players/password/restore/new", false) { c ->
            val p = s.players.firstOrNull { it.restoreHash != null && it.restoreHash == c.str("hash") } ?: throw Problem(400, "The recovery link has expired")
            checkNewPassword(c.str("password"), c.str("passwordCopy"))
            p.password = c.str("password")!!
            p.restoreHash = null
            endSessions(p)
            ok(mapOf("token" to openSession(p, c)))
        },
        Route("GET", "/api/v1/geo/restricted", false) { ok(mapOf("fullRestricted" to listOf("US"), "partialRestricted" to listOf("PE"))) },
        Route("GET", "/api/v1/cms/info-pages", false) { c ->
            ok(mapOf("pages" to s.infoPages.map { (page, name) -> mapOf("page" to page, "name" to name, "link" to base(c) + "info/$page") }))
        },
        Route("GET", "/api/v1/casino/sections/types", false) { c ->
            val section = s.sections.firstOrNull { it.name == c.query("sectionName") } ?: throw Problem(400, "No such section")
            ok(section.types.map { (id, name) -> mapOf("displayName" to name, "id" to id, "img" to "", "route" to name.lowercase()) })
        },
        Route("GET", "/api/v1/sport/top-matches", false) { ok(mapOf("matches" to topMatches())) },
        Route("GET", "/api/v1/casino/systems", false) { c ->
            ok(s.providers.filter { p -> s.games.any { it.provider == p && it.section == c.query("sectionName") } }.map(::provider))
        },
        Route("GET", "/api/v1/chat/info", false) { c ->
            val p = c.session?.let { se -> s.players.first { it.id == se.playerId } }
            ok(mapOf("chatInfo" to mapOf("displayName" to (p?.let { "${it.firstName} ${it.lastName}".trim() } ?: "Guest"), "info" to (p?.email ?: ""),
                "location" to "mobile", "playerId" to (p?.id ?: 0)), "hash" to (p?.let { "chat-${it.id}" } ?: "guest"), "type" to if (p == null) "guest" else "player",
                "version" to "1", "domain" to c.url.host))
        },
        Route("POST", "/api/v1/cashbox/money-out/cancel", true) { c ->
            val p = c.player
            val op = p.operations.getOrNull((c.long("id") ?: 0).toInt() - 1)?.takeIf { it.type == "withdrawal" && it.status == 0 }
                ?: throw Problem(400, "No pending withdrawal with this id")
            p.operations[p.operations.indexOf(op)] = Operation(op.type, op.amount, op.balanceAfter, op.time, status = 2)
            changeBalance(p, -op.amount, "withdrawal_cancel")
            ok(mapOf("message" to "The withdrawal was cancelled", "status" to 1))
        },
        Route("POST", "/api/v1/players/freebet/toggle", true) { c ->
            c.player.freebetEnabled = !c.player.freebetEnabled
            ok(mapOf("freebetEnable" to c.player.freebetEnabled))
        },
        Route("GET", "/api/v1/be-spoke/native/widget/url", false) { c -> ok(mapOf("url" to base(c) + "bespoke/widget/${c.query("widgetType")}")) },

        // ApiService: a session's token in the "token" header
        Route("POST", "/api/v1/players/logout", true) { c ->
            s.sessions.remove(c.header("token"))
            broker.endSession(c.player, c.header("token")!!, tell = false)
            ok()
        },
        Route("GET", "/api/v1/sessions", true) { c -> ok(sessions(c)) },
        Route("POST", "/api/v1/sessions/close", true) { c ->
            endSessions(c.player, except = c.header("token"))
            ok(sessions(c))
        },
        Route("POST", "/api/v1/verification/form", true) { c ->
            c.player.verificationRequested = true
            ok(mapOf("url" to base(c) + "verification/${c.player.id}"))
        },
        Route("POST", "/api/v1/verification/check", true) { c -> ok(verification(c.player)) },
        Route("POST", "/api/v1/security/2fa/status/enter/code", true) { c ->
            val p = c.player
            val pending = p.pendingCode
            if (pending == null || pending.first != "2fa-off" || pending.second != c.str("code")) throw Problem(400, "Wrong code")
            p.twoFactor = false
            p.pendingCode = null
            broker.send(p, "updatePlayer", mapOf("twoFactorAuthEnabled" to p.twoFactor))
            ok(mapOf("status" to true))
        },
        Route("POST", "/api/v1/security/2fa/status/disable", true) { c ->
            if (!c.player.twoFactor) throw Problem(400, "Two-factor authentication is off")
            sendCode(c.player, "2fa-off", "phone +${c.player.phone}")
            ok(mapOf("phone" to c.player.phone, "timeEnd" to s.now + 300, "timeResend" to s.now + 60))
        },
        // Turning on takes one step (the app asks no code); turning off is confirmed by an SMS code.
        Route("POST", "/api/v1/security/2fa/status/enable", true) { c ->
            if (!c.player.phoneVerified) throw Problem(400, "Confirm your phone number first")
            c.player.twoFactor = true
            broker.send(c.player, "updatePlayer", mapOf("twoFactorAuthEnabled" to true))
            ok(mapOf("status" to true))
        },
        Route("GET", "/api/v2/promo/detail/{id}", false) { c ->
            val p = s.promos.firstOrNull { it.id.toString() == c.param(0) } ?: throw Problem(404, "No such promo")
            ok(promo(p) + mapOf("contentArray" to p.rules.map { mapOf("header" to it, "text" to it, "isImg" to "0") }))
        },
        Route("GET", "/api/v1/promo", false) { c -> ok(s.promos.filter { inProject(it.project, c) }.map(::promo)) },
        Route("GET", "/api/v1/sliders/all", false) { c ->
            ok(s.sliders.filter { inProject(it.project, c) || it.project == "all" }.map { sl ->
                val g = s.games.firstOrNull { it.id == sl.gameId }
                mapOf("id" to sl.id, "isBirthday" to false, "picture" to base(c) + "img/slider-${sl.id}.png", "link" to "", "buttonAction" to sl.action, "buttonTargetID" to g?.id,
                    "gameInfo" to g?.let { mapOf("financeType" to "real", "name" to g.name, "providerSlug" to g.provider.slug, "sectionSlug" to g.section, "slug" to g.slug) },
                    "project" to sl.project)
            })
        },
        Route("GET", "/api/v1/marketing/championship/lobby/list", false) { c ->
            val list = s.tournaments.filter { inProject(it.project, c) && it.status == c.queryInt("status", it.status) }
            ok(mapOf("championships" to list.drop(c.queryInt("skip", 0)).take(c.queryInt("limit", 10)).map { tournament(it, viewer(c)) }, "total" to list.size))
        },
        Route("GET", "/api/v1/marketing/championship/detail-by-id/{id}", false) { c ->
            val t = findTournament(c.param(0).toLongOrNull())
            ok(tournament(t, viewer(c)) + mapOf("subTitle" to t.prizeFund, "shortDescription" to t.title, "activeStageId" to (t.stages.firstOrNull { it.status == 1 } ?: t.stages.first()).id,
                "isOnlyOneStage" to (t.stages.size == 1), "stages" to t.stages.map { mapOf("id" to it.id, "stageName" to it.name, "status" to it.status, "timeStart" to it.start, "timeEnd" to it.end, "prizeFundVariable" to t.prizeFund) }))
        },
        Route("GET", "/api/v1/marketing/championship/prize/list", false) { c ->
            val t = findTournament(c.query("championshipID")?.toLongOrNull())
            val fund = t.prizeFund.toInt()
            ok(mapOf("prizeList" to listOf(50, 30, 20).mapIndexed { i, share -> mapOf("place" to "${i + 1}", "text" to "${fund * share / 100} ${c.query("currency") ?: "EUR"}") }))
        },
        Route("GET", "/api/v1/pincoins/exparams", true) { c -> ok(exchangeParams(c.player)) },
        // The loyalty titles: level n is reached at (n - 1) * 1000 pin-coins (Player.level).
        Route("GET", "/api/v1/pincoins/levels", true) {
            ok((1..5).map { n -> mapOf("id" to n, "levelName" to "Level $n", "exchangeCourse" to "100:1", "wager" to 10, "pincoinsToGet" to (n - 1) * 1000, "img" to "") })
        },
        Route("POST", "/api/v1/pincoins/exchange", true) { c ->
            val p = c.player
            val amount = c.long("amount")?.toInt() ?: 0
            val item = exchangeSums.firstOrNull { it.first == amount } ?: throw Problem(422, "Choose one of the offered sums", errors = listOf("No exchange for $amount pin-coins"))
            if (p.pinCoins < amount) throw Problem(400, "Not enough pin-coins")
            addPinCoins(p, -amount)
            p.bonuses += Bonus(s.nextId++, "casino", "Pin-coin exchange", item.second, 10.0, isActive = true)
            broker.send(p, "updatePlayer", mapOf("casinoBonus" to mapOf("balance" to p.casinoBonus, "exist" to true)))
            ok(exchangeParams(p))
        },
        Route("GET", "/api/v1/marketing/championship/stage/{cid}/{sid}/games", false) { c ->
            ok(stage(c).games.map { g -> mapOf("id" to g.id, "name" to g.name, "img" to "", "system" to g.provider.slug, "slug" to g.slug,
                "sectionSlug" to g.section, "hasDemo" to g.demo, "favorite" to (viewer(c)?.favourites?.contains(g.id) == true)) })
        },
        Route("GET", "/api/v1/marketing/championship/stage/{cid}/{sid}", false) { c ->
            val st = stage(c)
            ok(mapOf("subTitle" to st.name, "description" to "Play ${st.games.joinToString { it.name }} to score points"))
        },
        Route("GET", "/api/v1/marketing/championship/results", false) { c ->
            val st = stage(c, c.query("champID"), c.query("stageID"))
            val ranked = st.points.entries.sortedByDescending { it.value }.mapIndexed { i, e -> mapOf("place" to i + 1, "playerID" to e.key, "points" to e.value, "prize" to "") }
            val limit = c.queryInt("limit", 10).coerceAtLeast(1)
            val skip = c.queryInt("skip", 0)
            ok(mapOf("currentLimit" to limit, "currentPage" to skip / limit + 1, "pageSize" to limit, "totalItems" to ranked.size,
                "totalPages" to ceil(ranked.size / limit.toDouble()).toInt(), "isPlayerWin" to false,
                "playerResult" to ranked.firstOrNull { it["playerID"] == viewer(c)?.id }, "resultsList" to ranked.drop(skip).take(limit)))
        },
        Route("GET", "/api/v1/players/bonuses/all", true) { c ->
            val casino = c.player.bonuses.filter { it.project == "casino" }
            val sport = c.player.bonuses.filter { it.project == "sport" }
            val project = c.header("project")
            ok(mapOf("casino" to casino.takeIf { project != "sport" }?.map { bonus(it, c.player) }, "countCasino" to casino.size,
                "sport" to sport.takeIf { project != "casino" }?.map { bonus(it, c.player) }, "countSport" to sport.size))
        },
        Route("POST", "/api/v1/bonuses/sport/activate", true) { c ->
            val b = c.player.bonuses.firstOrNull { it.project == "sport" && it.id.toLong() == c.long("sportBonusID") } ?: throw Problem(400, "No such bonus")
            c.player.bonuses.filter { it.project == "sport" }.forEach { it.isActive = it == b }
            broker.send(c.player, "updatePlayer", mapOf("betBonusBalance" to c.player.sportBonus))
            ok()
        },
        Route("POST", "/api/v1/players/ticket/open", true) { c ->
            val p = c.player
            val t = p.tickets.firstOrNull { it.number == c.long("ticketNumber") } ?: throw Problem(400, "No such ticket")
            p.tickets -= t
            val prize = 5 + (t.number % 4).toInt() * 5
            p.charges.add(0, Charge(t.number, prize, "real_money", s.now))
            changeBalance(p, prize.toDouble(), "gift")
            broker.send(p, "updatePlayer", mapOf("ticketsCount" to p.tickets.size))
            ok(mapOf("alert" to "You won $prize ${p.currency}", "amount" to prize, "currency" to p.currency, "prizeName" to "$prize ${p.currency}", "ticketNumber" to t.number, "type" to "real_money"))
        },
        Route("GET", "/api/v1/players/tickets/history", true) { c ->
            val (items, pages) = page(c.player.charges, c.queryInt("page", 1), 10)
            ok(mapOf("currentPage" to c.queryInt("page", 1), "pagesCount" to pages, "tickets" to items.map {
                mapOf("amount" to it.amount, "currency" to c.player.currency, "dateUnix" to it.dateUnix, "status" to 1, "ticketNumber" to it.ticketNumber, "type" to it.type)
            }))
        },
        Route("POST", "/api/v1/players/cancelBonus", true) { c ->
            val p = c.player
            val project = c.str("bonusProject") ?: "casino"
            val b = p.bonuses.firstOrNull { it.id.toLong() == c.long("id") && it.project == project } ?: throw Problem(400, "No such bonus")
            p.bonuses -= b
            broker.send(p, "updatePlayer", mapOf("casinoBonus" to mapOf("balance" to p.casinoBonus, "exist" to (p.casinoBonus > 0)), "betBonusBalance" to p.sportBonus))
            val left = p.bonuses.filter { it.project == project }
            ok(mapOf("bonuses" to left.map { bonus(it, p) }, "countCasino" to left.size, "project" to project))
        },
        Route("POST", "/api/v1/players/operations/history", true) { c ->
            val type = c.str("type").orEmpty()
            val from = c.long("timeFrom") ?: 0
            val to = c.long("timeTo")?.takeIf { it > 0 } ?: Long.MAX_VALUE
            val status = c.long("status")?.toInt() ?: -1
            val list = c.player.operations.withIndex().reversed().filter { (_, o) ->
                (type.isEmpty() || type == "all" || o.type == type || type == "other" && o.type !in listOf("deposit", "withdrawal", "bet", "win", "bonus")) &&
                    o.time in from..to && (status < 0 || o.status == status)
            }
            val pageNo = c.long("page")?.toInt() ?: 1
            val (items, pages) = page(list, pageNo, 10)
            ok(mapOf("currentPage" to pageNo, "pagesCount" to pages, "operations" to items.map { (i, o) -> operation(i + 1, o, c.player) }))
        },
        Route("POST", "/api/v1/players/email/set", true) { c ->
            val email = c.str("email").orEmpty()
            if (!email.contains('@')) throw Problem(422, "Check the e-mail", errors = listOf("Enter a valid e-mail address"))
            if (s.players.any { it != c.player && it.email.equals(email, true) }) throw Problem(400, "This e-mail is already registered", 36)
            c.player.email = email
            c.player.emailVerified = false
            println("Stand-in backend: confirmation link sent to e-mail $email")
            broker.send(c.player, "updatePlayer", mapOf("emailVerified" to false))
            ok(mapOf("email" to email))
        },
        Route("GET", "/api/v1/players/profile/tooltipData", true) { c -> ok(tooltip(c.player)) },
        Route("GET", "/api/v1/players/profile", true) { c -> ok(profile(c.player)) },
        Route("POST", "/api/v2/players/profile/save", true) { c ->
            val p = c.player
            val missing = listOf("name", "surname", "birthday").filter { c.str(it).isNullOrBlank() }
            if (missing.isNotEmpty()) throw Problem(422, "Fill in the form", errors = missing.map { "The field $it is required" })
            if (!c.str("birthday")!!.matches(Regex("\\d{2}\\.\\d{2}\\.\\d{4}"))) throw Problem(422, "Check the form", errors = listOf("Enter the date of birth as dd.mm.yyyy"))
            p.firstName = c.str("name")!!; p.lastName = c.str("surname")!!; p.birthDate = c.str("birthday")!!
            p.city = c.str("city").orEmpty(); p.country = c.str("country").orEmpty(); p.address = c.str("address").orEmpty()
            p.sex = c.long("sex")?.toInt() ?: 0
            p.postalCode = c.str("postCode").orEmpty(); p.cpf = c.str("cpf").orEmpty()
            p.documentType = c.str("docTypePE").orEmpty(); p.documentNumber = c.str("docNumPE").orEmpty()
            ok(profile(p))
        },
        Route("GET", "/api/v1/players/tickets", true) { c -> ok(giftBox(c.player)) },
        Route("GET", "/api/v1/be-spoke/native/event/url", true) { c ->
            ok(mapOf("url" to base(c) + "bespoke/event/${c.query("sportId")}/${c.query("tournamentId")}/${c.query("matchId")}"))
        },
        Route("POST", "/api/v1/cashbox/native/link", true) { c ->
            ok(mapOf("url" to base(c) + "cashbox?token=${c.header("token")}&amount=${c.long("amount") ?: 0}&tab=${c.long("tabType") ?: 0}"))
        },
        Route("POST", "/api/v1/phone/mobApprove/send", true) { c ->
            val phone = c.str("phone")?.filter(Char::isDigit).orEmpty()
            if (phone.length < 9) throw Problem(422, "Check the phone number", errors = listOf("Enter a valid phone number"))
            if (s.players.any { it != c.player && it.phone == phone }) throw Problem(400, "This phone is already registered", 37)
            sendCode(c.player, "phone:$phone", "phone +$phone")
            ok(mapOf("phone" to phone, "timeEnd" to s.now + 300, "timeResend" to s.now + 60))
        },
        Route("POST", "/api/v1/phone/mobApprove/enter", true) { c ->
            val p = c.player
            val phone = c.str("phone")?.filter(Char::isDigit)
            if (p.pendingCode != ("phone:$phone" to c.str("code"))) throw Problem(400, "Wrong code")
            p.pendingCode = null
            p.phone = phone
            p.phoneVerified = true
            broker.send(p, "updatePlayer", mapOf("phoneVerified" to true))
            ok(mapOf("phone" to phone))
        },
        Route("POST", "/api/v1/players/password/change", true) { c ->
            val p = c.player
            if (c.str("oldPassword") != p.password) throw Problem(400, "The current password is wrong")
            checkNewPassword(c.str("newPassword"), c.str("newPassword2"))
            p.password = c.str("newPassword")!!
            endSessions(p, except = c.header("token"))
            ok(mapOf("message" to "The password was changed", "status" to 1))
        },
        Route("POST", "/api/v1/promocode", true) { c ->
            val p = c.player
            val code = s.promoCodes.firstOrNull { it.code.equals(c.str("promocode")?.trim(), true) } ?: throw Problem(400, "There is no such promo code")
            if (p.bonuses.any { it.name == code.code }) throw Problem(400, "This promo code was already used")
            val b = Bonus(s.nextId++, code.project, code.code, code.amount, code.wager)
            p.bonuses += b
            broker.send(p, "bonusAdded", mapOf("bonusSum" to b.amount, "bonusType" to 1, "currency" to p.currency, "dateTo" to s.now + 30 * 86400, "id" to b.id, "minDep" to 0.0))
            broker.send(p, "popupQB", mapOf("msgType" to "popupQB", "pushType" to "bonus", "title" to "Bonus added", "content" to "${b.amount} ${p.currency} for ${code.code}",
                "action" to "bonuses", "buttonTitle" to "To my bonuses"))
            ok(mapOf("msg" to "The bonus ${code.code} was added", "showToast" to true))
        },
        Route("GET", "/api/v1/freespins", true) { c -> ok(freespins(c.player)) },
        Route("POST", "/api/v1/freespins/cancel", true) { c ->
            if (!c.player.freespins.removeIf { it.id.toLong() == c.long("freespinId") }) throw Problem(400, "No such free spins")
            ok(freespins(c.player))
        },
        Route("POST", "/api/v1/players/toggle/mail/subscription", true) { c ->
            c.player.mailSubscription = c.bool("subscribe") ?: false
            ok(mapOf("playerID" to c.player.id, "subscription" to c.player.mailSubscription))
        },
        Route("POST", "/api/v1/players/toggle/phone/sms", true) { c ->
            c.player.smsSubscription = c.bool("subscribe") ?: false
            ok(mapOf("playerID" to c.player.id, "subscription" to c.player.smsSubscription))
        },
        Route("POST", "/api/v1/marketing/championship/participants", true) { c ->
            val t = findTournament(c.long("championshipID"))
            if (t.status == 2) throw Problem(400, "The tournament is over", 2027)
            if (c.bool("isParticipation") == true) c.player.tournaments += t.id else c.player.tournaments -= t.id
            ok(mapOf("championshipID" to t.id, "isParticipation" to (t.id in c.player.tournaments)))
        },
        // The lobby, the search and opening a game answer guests too (a guest's real-money game: code 1).
        Route("POST", "/api/v1/casino/games/open", false) { c ->
            val g = s.games.firstOrNull { it.id == c.long("gameId") || it.slug == c.str("gameSlug") } ?: throw Problem(400, "No such game")
            openGame(c, g)
        },
        Route("POST", "/api/v1/casino/aviator/url", false) { c -> openGame(c, s.games.first { it.slug == "aviator" }) },
        Route("POST", "/api/v1/casino/games", false) { c ->
            val favourite = c.bool("isFavorite") == true
            val p = c.playerOrNull
            val list = s.games.filter { g ->
                (favourite && p != null && g.id in p.favourites || !favourite && g.section == c.str("sectionName")) &&
                    (c.long("typeID") ?: 0) in listOf(0L, g.typeId) && (c.long("systemID") ?: 0) in listOf(0L, g.provider.id)
            }
            val (items, pages) = page(list, c.long("pageNumber")?.toInt()?.coerceAtLeast(1) ?: 1, c.long("gamesOnPage")?.toInt() ?: 20)
            ok(mapOf("games" to items.map { game(it, p) }, "pagesCount" to pages))
        },
        Route("GET", "/api/v1/casino/games/favorite/{mark}/{id}", true) { c ->
            val g = s.games.firstOrNull { it.id.toString() == c.param(1) } ?: throw Problem(400, "No such game")
            if (c.param(0).toBoolean()) c.player.favourites += g.id else c.player.favourites -= g.id
            broker.send(c.player, "updatePlayer", mapOf("favoriteGamesId" to mapOf("games_id" to c.player.favourites)))
            ok(mapOf("id" to g.id, "isFavorite" to (g.id in c.player.favourites)))
        },
        Route("POST", "/api/v1/casino/games/search/history", false) { c ->
            val p = c.playerOrNull
            ok(search(p?.openedGames.orEmpty().distinct().mapNotNull { id -> s.games.firstOrNull { it.id == id } }, p))
        },
        Route("POST", "/api/v1/casino/games/search/list/most-searched", false) { c ->
            val ranked = s.searches.entries.sortedByDescending { it.value }.mapNotNull { e -> s.games.firstOrNull { it.id == e.key } }
            ok(search(ranked.take(c.long("gameLimit")?.toInt() ?: 10), c.playerOrNull))
        },
        Route("POST", "/api/v1/casino/search", false) { c ->
            val text = c.str("searchName").orEmpty().trim().lowercase()
            if (text.length < 2) throw Problem(422, "Type at least two letters", errors = listOf("The search needs at least two letters"))
            val found = s.games.filter { it.name.lowercase().contains(text) && it.section == (c.str("sectionName") ?: it.section) }
            found.forEach { s.searches.merge(it.id, 1, Int::plus) }
            // Providers: those named so and those of the games found; "maybe": the other games of the found games' types.
            val systems = s.providers.filter { p -> p.name.lowercase().contains(text) || found.any { it.provider == p } }
            val maybe = if (found.isEmpty()) s.games.filter { it.provider in systems }.ifEmpty { s.games.take(3) }
                else s.games.filter { g -> g !in found && found.any { it.section == g.section && it.typeId == g.typeId } }.take(3)
            ok(search(found, c.playerOrNull, systems, maybe))
        },
        Route("GET", "/api/v1/cms/variables/list", true) { ok(s.variables) },

        // The web pages the answers link to
        Route("GET", "/info/{page}", false) { c ->
            html(s.infoPages.firstOrNull { it.first == c.param(0) }?.second ?: throw Problem(404, "No such page"), "The stand-in backend's ${c.param(0)} page.")
        },
        Route("GET", "/bespoke/{path}", false) { c -> widget("The sport widget ${c.path.substringAfter("/bespoke/")}.") },
        Route("GET", "/bespoke/{a}/{b}", false) { c -> widget("The sport widget ${c.path.substringAfter("/bespoke/")}.") },
        Route("GET", "/bespoke/{a}/{b}/{c}/{d}", false) { c -> html("Sport", "The sport event ${c.path.substringAfter("/bespoke/")}.") },
        Route("GET", "/cashbox", false) { c -> cashbox(c) },
        Route("GET", "/cashbox/deposit", false) { c -> deposit(c) },
        Route("GET", "/verification/{id}", false) { c ->
            val p = s.players.firstOrNull { it.id.toString() == c.param(0) && it.verificationRequested } ?: throw Problem(404, "No verification was asked for")
            p.verificationRequested = false
            p.accountStatus = 1
            broker.send(p, "verificationCallback", mapOf("status" to p.accountStatus))
            html("Verification", "The documents were accepted.")
        },
        Route("GET", "/game/{id}", false) { c -> gamePage(c) },
        // Images of pushes and marketing popups: a plain placeholder, one colour per name
        Route("GET", "/img/{name}.png", false) { c -> image(c.param(0)) },
        // The new package the force-update screen downloads: a zip with a stand-in entry
        Route("GET", "/app/pelrenor.apk", false) {
            val apk = okio.Buffer()
            java.util.zip.ZipOutputStream(apk.outputStream()).use { it.putNextEntry(java.util.zip.ZipEntry("stand-in.txt")); it.write("The stand-in backend's update package.".toByteArray()) }
            okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(apk)
        },
    )

    private fun credentials(c: Call): Player {
        val login = c.str("login").orEmpty().trim()
        val password = c.str("password").orEmpty()
        val missing = listOfNotNull("Enter your e-mail or phone".takeIf { login.isEmpty() }, "Enter your password".takeIf { password.isEmpty() })
        if (missing.isNotEmpty()) throw Problem(422, missing.first(), errors = missing)
        return s.player(login)?.takeIf { it.password == password } ?: throw Problem(400, "Wrong login or password")
    }

    private fun login(c: Call): okhttp3.mockwebserver.MockResponse {
        val p = credentials(c)
        return ok(mapOf("token" to openSession(p, c), "promocodeInfo" to null))
    }

    private fun register(c: Call): okhttp3.mockwebserver.MockResponse {
        val email = c.str("email")?.trim()
        val phone = c.str("phone")?.filter(Char::isDigit)
        val password = c.str("password")
        val errors = mutableListOf<String>()
        if (email != null && !email.contains('@')) errors += "Enter a valid e-mail address"
        if (email == null && (phone == null || phone.length < 9)) errors += "Enter a valid phone number"
        // Form type 1 (the form-type route): the password is typed, by phone as by e-mail.
        if (password == null || password.length < 6) errors += "The password needs at least 6 characters"
        if (c.str("currency") !in s.currencies.map { it.first }) errors += "Choose a currency"
        if (errors.isNotEmpty()) throw Problem(422, errors.first(), errors = errors)
        if (email != null && s.players.any { it.email.equals(email, true) }) throw Problem(400, "This e-mail is already registered", 36)
        if (phone != null && s.players.any { it.phone == phone }) throw Problem(400, "This phone is already registered", 37)
        val p = Player(s.nextId++.toLong(), email, phone, password!!).apply {
            currency = c.str("currency")!!
            mailSubscription = c.bool("subscribe") ?: false
        }
        s.players += p
        return ok(mapOf("token" to openSession(p, c), "promocodeInfo" to null))
    }

    private fun openSession(p: Player, c: Call): String {
        val token = UUID.randomUUID().toString()
        s.sessions[token] = Session(token, p.id, c.header("User-Agent") ?: "app", s.now)
        return token
    }

    /** Ends the player's sessions (all, or all but one): their tokens stop working and their apps get the logout event. */
    fun endSessions(p: Player, except: String? = null) {
        s.sessions.values.filter { it.playerId == p.id && it.token != except }.forEach {
            s.sessions.remove(it.token)
            broker.endSession(p, it.token)
        }
    }

    private fun sendCode(p: Player, purpose: String, to: String) {
        val code = (1000..9999).random().toString()
        p.pendingCode = purpose to code
        println("Stand-in backend: code $code sent to $to")
    }

    private fun checkNewPassword(password: String?, copy: String?) {
        val errors = listOfNotNull(
            "The password needs at least 6 characters".takeIf { (password?.length ?: 0) < 6 },
            "The passwords do not match".takeIf { password != copy },
        )
        if (errors.isNotEmpty()) throw Problem(422, errors.first(), errors = errors)
    }

    private fun changeBalance(p: Player, delta: Double, type: String) {
        p.balance += delta
        p.operations += Operation(type, delta, p.balance, s.now)
        broker.send(p, "updateBalance", mapOf("balance" to p.balance, "playerID" to p.id))
    }

    private fun addPinCoins(p: Player, delta: Int) {
        p.pinCoins += delta
        broker.send(p, "pincoinsAdded", mapOf("pinCoinsBalance" to p.pinCoins, "pinCoinsBalanceChange" to delta, "loyaltyLevel" to "Level ${p.level}",
            "leftToNextLevel" to "${1000 - p.pinCoins % 1000}", "levelProgressPercent" to p.pinCoins % 1000 / 10, "level" to p.level,
            "pincoinsExchange" to (p.pinCoins >= exchangeSums.first().first)))
    }

    private fun <T> page(list: List<T>, page: Int, size: Int): Pair<List<T>, Int> =
        list.drop((page - 1).coerceAtLeast(0) * size).take(size) to ceil(list.size / size.toDouble()).toInt().coerceAtLeast(1)

    private fun inProject(project: String, c: Call) = c.header("project").let { it == null || it == "all" || it == project }

    private fun findTournament(id: Long?) = s.tournaments.firstOrNull { it.id == id } ?: throw Problem(400, "The tournament is not available", 2027)

    private fun stage(c: Call, cid: String? = c.param(0), sid: String? = c.param(1)) =
        findTournament(cid?.toLongOrNull()).stages.firstOrNull { it.id.toString() == sid } ?: throw Problem(400, "No such stage")

    private val exchangeSums = listOf(500 to 5.0, 1000 to 12.0, 2000 to 30.0)

    private fun exchangeParams(p: Player) = mapOf("levelName" to "Level ${p.level}", "exchangeCourse" to "100:1", "wager" to 10.0, "pincoinsBalance" to p.pinCoins,
        "bonusBalanceCasino" to p.casinoBonus, "level" to p.level,
        "sums" to exchangeSums.map { (coins, bonus) -> mapOf("pincoinsAmount" to coins, "bonusAmount" to bonus, "active" to (p.pinCoins >= coins)) })

    private fun profile(p: Player) = mapOf(
        "playerId" to p.id, "accountStatus" to p.accountStatus, "email" to p.email, "emailVerified" to p.emailVerified, "firstName" to p.firstName,
        "lastName" to p.lastName, "middleName" to "", "leftToNextLevel" to "${1000 - p.pinCoins % 1000}", "levelProgressPercent" to p.pinCoins % 1000 / 10,
        "loyaltyLevel" to "Level ${p.level}", "phone" to p.phone, "phoneVerified" to p.phoneVerified, "fullProfile" to p.birthDate.isNotEmpty(),
        "address" to p.address, "balance" to p.balance, "birthDate" to p.birthDate, "bonusCasinoBalance" to p.casinoBonus, "bonusSportBalance" to p.sportBonus,
        "freebetBalance" to p.freebetBalance, "city" to p.city, "country" to p.country, "currency" to p.currency, "geo" to p.country.ifEmpty { "DE" },
        "emailNotificationDisabled" to !p.mailSubscription, "smsNotificationDisabled" to !p.smsSubscription, "pinCoinsBalance" to p.pinCoins,
        "sex" to p.sex, "balanceStatus" to if (p.balance > 0) 1 else 0, "twoFactorAuthEnabled" to p.twoFactor, "ticketsCount" to p.tickets.size,
        "depositsCount" to p.depositsCount, "favoriteGamesId" to mapOf("games_id" to p.favourites), "level" to p.level, "project" to "casino",
        "language" to "en", "pincoinsExchange" to (p.pinCoins >= exchangeSums.first().first), "isRestrictedByAge" to false,
        "postalCode" to p.postalCode, "cpf" to p.cpf, "documentType" to p.documentType, "documentNumber" to p.documentNumber,
        // Which balance the toolbar shows per project: the bonus once the real money is gone and a bonus is active
        "balanceStatusForProject" to mapOf("balanceStatusCasino" to if (p.balance <= 0 && p.casinoBonus > 0) "bonus" else "real",
            "balanceStatusSport" to if (p.balance <= 0 && p.sportBonus > 0) "bonus" else "real"),
    )

    private fun tooltip(p: Player) = mapOf(
        "balance" to p.balance, "balanceStatus" to if (p.balance > 0) 1 else 0, "currency" to p.currency, "defaultDepositSum" to 20.0,
        "casinoBonus" to mapOf("balance" to p.casinoBonus, "exist" to (p.casinoBonus > 0), "progressPercent" to 0f, "progressSum" to 0f, "sumToPlay" to 0f),
        "sportBonus" to mapOf("balance" to p.sportBonus, "exist" to (p.sportBonus > 0), "progressPercent" to 0f, "progressSum" to 0f, "sumToPlay" to 0f),
        "freeBet" to mapOf("balance" to p.freebetBalance, "exist" to (p.freebetBalance > 0), "freebetEnable" to p.freebetEnabled, "startDate" to 0, "endDate" to 0),
        "firstName" to p.firstName, "lastName" to p.lastName, "nickName" to (p.email ?: p.phone ?: ""), "levelAvatarImg" to "", "levelPinCoinSum" to 1000,
        "levelProgressPercent" to p.pinCoins % 1000 / 10f, "loyaltyLevel" to "Level ${p.level}", "pinCoinsBalance" to p.pinCoins, "playerId" to p.id,
    )

    private fun bonus(b: Bonus, p: Player) = mapOf("id" to b.id, "amount" to b.amount, "currency" to p.currency, "name" to b.name, "type" to if (b.isFreebet) "freebet" else "deposit",
        "wager" to b.wager, "dateFromUnix" to s.now - 86400, "dateEndUnix" to s.now + 30 * 86400, "progressSum" to b.progressSum, "sumToPlay" to b.sumToPlay,
        "leftToPlaySum" to b.sumToPlay - b.progressSum, "progress" to if (b.sumToPlay > 0) b.progressSum * 100 / b.sumToPlay else 0.0, "cashOut" to b.amount,
        "isFreebet" to b.isFreebet, "frozen" to false, "isActive" to b.isActive, "project" to b.project)

    private fun freespins(p: Player) = mapOf("count" to p.freespins.size, "list" to p.freespins.map {
        mapOf("id" to it.id, "amount" to it.amount, "dateEndUnix" to s.now + 7 * 86400, "gameName" to it.game.name, "gameSlug" to it.game.slug,
            "providerSlug" to it.game.provider.slug, "sectionSlug" to it.game.section)
    })

    private fun giftBox(p: Player) = mapOf("betsSum" to p.betsSum % 100, "currency" to p.currency, "sumToGetNext" to 100 - p.betsSum % 100,
        "tickets" to p.tickets.mapIndexed { i, t -> mapOf("expireDateUnix" to t.expireUnix, "number" to t.number, "position" to i) }, "ticketsCount" to p.tickets.size,
        "showDepositProgress" to true, "betSumProgressPercent" to (p.betsSum % 100).toInt(), "depositSumToNext" to 10.0, "depositsSum" to 0.0,
        "depositsSumProgressPercent" to 0, "playerDepositsCount" to p.depositsCount, "showBetsProgress" to true)

    private fun operation(id: Int, o: Operation, p: Player) = mapOf("amount" to o.amount, "balanceAfter" to o.balanceAfter, "currency" to p.currency,
        "methodImg" to "", "methodName" to if (o.type.startsWith("deposit") || o.type.startsWith("withdrawal")) "Card" else "", "name" to o.type,
        "status" to listOf("pending", "done", "cancelled")[o.status], "statusInt" to o.status, "time" to o.time, "type" to o.type, "typeLoc" to o.type,
        "popUpName" to "$id", "walletNumber" to "")

    private fun provider(p: Provider) = mapOf("id" to p.id, "displayname" to p.name)

    private fun game(g: Game, p: Player?) = mapOf("id" to g.id, "name" to g.name, "slug" to g.slug, "img" to "", "demo" to g.demo,
        "favorite" to (p != null && g.id in p.favourites), "providerId" to g.provider.id, "system" to g.provider.slug, "systemSlug" to g.provider.slug,
        "system_id" to g.provider.id, "systemDisplayName" to g.provider.name, "sectionSlug" to g.section, "type_id" to g.typeId, "typeIDs" to listOf(g.typeId),
        "bonusIsProhibited" to g.bonusProhibited, "new" to (g.id == s.games.last().id), "hot" to (g.id == 1L))

    private fun search(games: List<Game>, p: Player?, systems: List<Provider> = emptyList(), maybe: List<Game> = emptyList()) =
        mapOf("games" to games.map { game(it, p) }, "systems" to systems.map(::provider), "maybeGames" to maybe.map { game(it, p) })

    private fun promo(p: Promo) = mapOf("id" to p.id, "name" to p.name, "description" to p.description, "img" to "", "promo" to p.name, "isDetailed" to true,
        "isNew" to (p.id == s.promos.last().id), "endDate" to s.now + 30 * 86400, "project" to p.project,
        "buttonsArray" to listOf(mapOf("action" to "openCashbox", "name" to "Take part", "url" to "")))

    /** The signed-in player who asks, or null for a guest (the tournaments are open to guests). */
    private fun viewer(c: Call) = c.session?.let { se -> s.players.firstOrNull { it.id == se.playerId } }

    private fun tournament(t: Tournament, p: Player?) = mapOf("id" to t.id, "timeStart" to t.start, "timeEnd" to t.end, "url" to t.title.lowercase().replace(' ', '-'),
        "prizeFundVar" to t.prizeFund, "title" to t.title, "participButtonName" to "Take part", "image" to "", "webpImage" to "",
        "isParticipation" to (p?.tournaments?.contains(t.id) == true), "showParticipateBtn" to (t.status != 2), "project" to t.project, "championshipType" to t.type, "status" to t.status)

    private fun verification(p: Player) = mapOf("available" to (p.accountStatus != 1), "declineReasons" to emptyList<String>(), "declineStatusCode" to 0,
        "accountVerificationStatus" to p.accountStatus, "lastUpdate" to "", "nextTryAfter" to 0.0, "taxIdChecked" to (p.accountStatus == 1))

    private fun topMatches() = listOf(Triple("Lions", "Tigers", "Premier"), Triple("Eagles", "Sharks", "Cup")).mapIndexed { i, (home, away, tour) ->
        mapOf("match" to mapOf("id" to 900 + i, "tournament_id" to 70 + i, "sport_id" to 1, "start_time" to mapOf("seconds" to s.now + (i + 1) * 7200)),
            "home_team_name" to home, "away_team_name" to away, "tour_name" to tour, "home_logo" to false, "away_logo" to false, "background_logo" to false,
            "stakes" to listOf("1" to 190, "X" to 320, "2" to 410).mapIndexed { k, (name, coef) -> mapOf("stake_name" to name, "stake" to mapOf("coefficient" to coef, "stake_order_id" to k)) })
    }

    /** Opens a game: the launch error tells why it cannot open (1 sign-up or no demo, 2 no money), else its page's URL. */
    private fun openGame(c: Call, g: Game): okhttp3.mockwebserver.MockResponse {
        val finance = c.str("financeType") ?: "real"
        val demo = finance == "demo"
        val p = c.playerOrNull ?: return ok(mapOf("action" to if (demo && g.demo) "open" else "error", "gameId" to g.id, "iframeType" to 0,
            "launchError" to mapOf("code" to if (demo && g.demo) 0 else 1, "msg" to if (demo && g.demo) "" else "Log in to play"),
            "url" to if (demo && g.demo) base(c) + "game/${g.id}?mode=demo" else "",
            "incomingRequest" to mapOf("financeType" to finance, "gameId" to g.id, "sectionName" to (c.str("sectionName") ?: g.section),
                "gameSlug" to g.slug, "systemSlug" to g.provider.slug)))
        val launch = when {
            demo && !g.demo -> 1 to "This game has no demo mode"
            !demo && p.balance <= 0 && (p.casinoBonus <= 0 || g.bonusProhibited) -> 2 to "Make a deposit to play"
            else -> 0 to ""
        }
        if (launch.first == 0) p.openedGames.add(0, g.id)
        val bonusMode = !demo && p.balance <= 0 && p.casinoBonus > 0
        return ok(mapOf("action" to if (launch.first == 0) "open" else "error", "gameId" to g.id, "iframeType" to 0,
            "launchError" to mapOf("code" to launch.first, "msg" to launch.second),
            "url" to if (launch.first == 0) base(c) + "game/${g.id}?token=${c.header("token")}&mode=$finance" else "",
            "incomingRequest" to mapOf("financeType" to if (bonusMode) "bonus" else finance, "gameId" to g.id, "sectionName" to (c.str("sectionName") ?: g.section),
                "gameSlug" to g.slug, "systemSlug" to g.provider.slug)))
    }

    /** A game's page; ?bet=N places a bet: money, bonus wagering, pin-coins, gift-box progress and tournament points move. */
    private fun gamePage(c: Call): okhttp3.mockwebserver.MockResponse {
        val g = s.games.firstOrNull { it.id.toString() == c.param(0) } ?: throw Problem(404, "No such game")
        val p = s.sessions[c.query("token")]?.let { se -> s.players.first { it.id == se.playerId } }
        val bet = c.query("bet")?.toDoubleOrNull()
        if (p == null || c.query("mode") == "demo" || bet == null) return html(g.name, "Playing ${g.name}.")
        if (bet <= 0 || bet > p.balance) throw Problem(400, "The bet must be between 0 and the balance")
        changeBalance(p, -bet, "bet")
        p.betsSum += bet
        if (p.betsSum % 100 < bet) {
            p.tickets += Ticket(5000L + s.nextId++, s.now + 30 * 86400)
            broker.send(p, "giftBoxAdded", mapOf("count" to p.tickets.size))
        }
        addPinCoins(p, bet.toInt())
        p.bonuses.filter { it.project == "casino" && it.isActive && !g.bonusProhibited }.forEach { b ->
            b.progressSum += bet
            if (b.progressSum >= b.sumToPlay) {
                p.bonuses -= b
                changeBalance(p, b.amount, "bonus")
                broker.send(p, "playedBonus", mapOf("amount" to b.amount, "bonusName" to b.name))
            }
        }
        s.tournaments.flatMap { it.stages }.filter { st -> st.status == 1 && g in st.games }.forEach { it.points.merge(p.id, bet.toLong(), Long::plus) }
        return html(g.name, "Bet of $bet placed; balance ${p.balance}.")
    }

    /**
     * The cash box page a cashbox link opens. Its script posts JSON messages to the app's bridge `Android`:
     * {"action":"loaded"} once shown, {"action":"closed"} from Close, and on the withdraw tab (tab=2; 0 and 1 are deposit)
     * {"action":"withdraw","message":{"message":...}}; the deposit tab's form asks /cashbox/deposit.
     */
    private fun cashbox(c: Call): okhttp3.mockwebserver.MockResponse {
        val p = s.sessions[c.query("token")]?.let { se -> s.players.first { it.id == se.playerId } } ?: throw Problem(401, "Unauthorized")
        val withdraw = "Up to ${"%.2f".format(p.balance)} ${p.currency} can be withdrawn: support makes withdrawals on request."
        val tab = if (c.query("tab") == "2")
            "<button id=\"withdraw\" onclick='post({action:\"withdraw\",message:{message:${com.google.gson.Gson().toJson(withdraw)}}})'>Withdraw</button>"
        else "<form action=\"cashbox/deposit\"><input type=\"hidden\" name=\"token\" value=\"${c.query("token")}\">" +
            "<input name=\"amount\" value=\"${c.query("amount")?.takeIf { it != "0" } ?: ""}\"><button id=\"deposit\">Deposit</button></form>"
        return page("Cash box", "<p>Balance ${p.balance} ${p.currency}</p>$tab")
    }

    /** The deposit the cash box page's form makes: the player's balance rises and the operation is recorded. */
    private fun deposit(c: Call): okhttp3.mockwebserver.MockResponse {
        val p = s.sessions[c.query("token")]?.let { se -> s.players.first { it.id == se.playerId } } ?: throw Problem(401, "Unauthorized")
        val amount = c.query("amount")?.toDoubleOrNull() ?: 0.0
        if (amount <= 0) return page("Cash box", "<p>Choose an amount to deposit.</p>")
        val first = p.depositsCount == 0
        p.depositsCount++
        changeBalance(p, amount, "deposit")
        broker.send(p, "depositStatus", mapOf("amount" to amount, "firstDeposit" to first, "success" to true))
        if (first) {
            p.freebetBalance += 5.0
            broker.send(p, "popupQB", mapOf("msgType" to "popupFreebetDeposit", "pushType" to "freebet", "title" to "A free bet for you",
                "content" to "5.0 ${p.currency} free bet for your first deposit", "action" to "sport", "buttonTitle" to "Bet now"))
            broker.send(p, "updatePlayer", mapOf("freebetBalance" to p.freebetBalance, "depositsCount" to p.depositsCount))
        }
        return page("Cash box", "<p>Deposit of $amount ${p.currency} done.</p>")
    }

    private fun page(title: String, body: String) = okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<html><head><title>$title</title></head><body><h1>$title</h1>$body<button id=\"close\" onclick='post({action:\"closed\"})'>Close</button>" +
            "<script>function post(m) { Android.receiveMessage(JSON.stringify(m)) }\npost({action:\"loaded\"})</script></body></html>")
    /** A sport widget's page: its buttons post {"message": ...} to the app's bridge `Android` (openLogin, Top, Live, Prematch). */
    private fun widget(text: String) = okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<html><head><title>Sport</title></head><body><h1>Sport</h1><p>$text</p>" +
            listOf("openLogin" to "Log in", "Top" to "Top", "Live" to "Live", "Prematch" to "Upcoming").joinToString("") { (m, label) ->
                "<button onclick='Android.receiveMessage(JSON.stringify({message:\"$m\"}))'>$label</button>" } + "</body></html>")

    private fun image(name: String): okhttp3.mockwebserver.MockResponse {
        val picture = java.awt.image.BufferedImage(400, 200, java.awt.image.BufferedImage.TYPE_INT_RGB)
        picture.createGraphics().apply { color = java.awt.Color(name.hashCode() or 0x404040); fillRect(0, 0, 400, 200) }
        val png = okio.Buffer().also { javax.imageio.ImageIO.write(picture, "png", it.outputStream()) }
        return okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "image/png").setBody(png)
    }

    private fun html(title: String, text: String) = okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
        .setBody("<html><head><title>$title</title></head><body><h1>$title</h1><p>$text</p></body></html>")

    private fun sessions(c: Call): Map<String, Any?> {
        val mine = s.sessions.values.filter { it.playerId == c.player.id }.sortedByDescending { it.createdUnix }
        val session = { se: Session -> mapOf("ip" to "127.0.0.1", "device" to se.device, "city" to "", "country" to c.player.country, "createdUnix" to se.createdUnix, "online" to true) }
        val pageNo = c.queryInt("page", 1)
        val (items, pages) = page(mine.filter { it.token != c.header("token") }, pageNo, 10)
        return mapOf("pagesCount" to pages, "currPage" to pageNo, "currentSession" to c.session?.let(session), "sessions" to items.map(session))
    }
}
