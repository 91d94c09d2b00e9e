package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class SettingsTest {
	@BeforeAll
	static void start() {
		Headless.init();
	}

	@Test
	void slotsSurviveARestart() {
		ConfigStore store = ConfigStore.getInstance();
		store.setValue(18, 2);
		assertEquals(2, new ConfigStore().getValue(18));
		assertEquals(2, ConfigStore.getSlot());
		store.setValue(18, 0);
	}
}
