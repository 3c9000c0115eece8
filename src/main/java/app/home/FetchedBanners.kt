/*
 * Banner state holding the fetched banner list; equality and hash depend only on that list, so two
 * instances with equal lists compare equal.
 */
package app.home

class FetchedBanners(banners: ArrayList<*>) : BannersState() {
    val banners: List<*> = banners

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FetchedBanners) return false
        if (banners != other.banners) return false
        return true
    }

    override fun hashCode(): Int {
        return banners.hashCode()
    }

    override fun toString(): String {
        return "Fetched(banners=$banners)"
    }
}
