/*
 * Fetches a dependency from the component's Koin container each time it is invoked: 0 gives
 * ProfileContactsViewModelStub, 1 gives ContactsRepository, and 2 or any other code gives
 * StateHolder.
 */
package app.navigation

import app.balance.StateHolder
import app.contacts.ContactsRepository
import app.profile.ProfileContactsViewModelStub
import org.koin.core.component.KoinComponent

internal class ServiceLocatorProvider(val component: KoinComponent, val type: Int) : () -> Any {

    override fun invoke(): Any {
        return when (type) {
            0 -> component.getKoin().get<ProfileContactsViewModelStub>()
            1 -> component.getKoin().get<ContactsRepository>()
            2 -> component.getKoin().get<StateHolder>()
            else -> component.getKoin().get<StateHolder>()
        }
    }
}
