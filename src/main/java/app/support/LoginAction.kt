package app.support

import support.SupportMessage

/** The widget page's openLogin: a guest is asked to log in. */
object LoginAction : SupportMessage
