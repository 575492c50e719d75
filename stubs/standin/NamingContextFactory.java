package standin;

import java.util.Hashtable;
import java.util.Map;

import org.apache.activemq.jndi.ActiveMQInitialContextFactory;
import org.apache.activemq.jndi.ReadOnlyContext;

/**
 * Stand-in for the application server's naming service (named in jndi.properties): ActiveMQ's
 * context, which serves jms/MASATCF and jms/MASAUpdate, with the JmsServiceHome stand-in added.
 */
public class NamingContextFactory extends ActiveMQInitialContextFactory {

	protected ReadOnlyContext createContext(Hashtable environment, Map<String, Object> data) {
		data.put("ejb/com/ibm/indfrwks/jms/JmsServiceHome", new JmsServiceStandIn());
		return super.createContext(environment, data);
	}
}
