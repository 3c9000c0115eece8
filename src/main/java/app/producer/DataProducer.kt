/*
 * Adapts a single function to ProducerSource. produce passes its input straight to that function
 * and throws NullPointerException if no function was set.
 */
package app.producer

import app.balance.flow.ProducerInput
import app.balance.flow.ProducerSource

class DataProducer() : ProducerSource {
	var producer: ((ProducerInput) -> Any?)? = null
	constructor(produceNewData: ((ProducerInput) -> Any?)) : this() {
		producer = produceNewData
	}

	override fun produce(input: ProducerInput): Any? {
		return producer!!(input)
	}
}
