package standin;

import java.util.List;

import javax.naming.InitialContext;

import com.ibm.frameworks.industrial.jms.JmsService;
import com.ibm.frameworks.industrial.jms.JmsServiceHome;
import com.ibm.frameworks.industrial.jmsservice.vo.JmsResult;
import com.ibm.frameworks.industrial.jmsservice.vo.JmsServiceIOVO;

import jakarta.jms.Connection;
import jakarta.jms.ConnectionFactory;
import jakarta.jms.MapMessage;
import jakarta.jms.MessageProducer;
import jakarta.jms.Session;
import jakarta.jms.Topic;

/**
 * Stand-in for the framework's JMS service and its home: publishes through the JMS broker that
 * the naming service serves.
 */
public class JmsServiceStandIn implements JmsServiceHome, JmsService {

	public JmsService create() {
		return this;
	}

	public JmsResult publishMapDatagram(String factoryJndiName, String unused, String topicJndiName, List<JmsServiceIOVO> dataList, List<JmsServiceIOVO> propertyList) throws Exception {
		InitialContext context = new InitialContext();
		ConnectionFactory factory = (ConnectionFactory) context.lookup(factoryJndiName);
		Topic topic = (Topic) context.lookup(topicJndiName);
		try (Connection connection = factory.createConnection()) {
			Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
			MessageProducer producer = session.createProducer(topic);
			MapMessage message = session.createMapMessage();
			for (JmsServiceIOVO vo : dataList) {
				message.setString(vo.getName(), vo.getValue());
			}
			for (JmsServiceIOVO vo : propertyList) {
				message.setStringProperty(vo.getName(), vo.getValue());
				if (vo.getName().equals("jmspriority")) {
					producer.setPriority(Integer.parseInt(vo.getValue()));
				}
			}
			producer.send(message);
			return new JmsResult(message.getJMSMessageID(), topic.toString());
		}
	}
}
