package app.home

/** The main screen's banners: FetchedBanners once loaded, EmptyDispatcher.INSTANCE when there are none. */
abstract class BannersState
