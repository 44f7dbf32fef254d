package com.torrerex.cache;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.torrerex.common.LicenceRefusal;
import com.torrerex.common.TorreRexRuntimeException;
import com.torrerex.util.LongBitMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * The shared cache service takes its backend (ehcache or Hazelcast) and the cache types take
 * their expiry and size limits from Config, so both stop at the licence; the values that go to
 * Hazelcast are marshalled with JBoss Marshalling, read back through the cache's class loader.
 */
class CacheServiceTest {

	@Test
	void theCacheServiceAndItsCacheTypesStopAtTheLicence() throws Exception {
		// CacheService's initialiser sizes its map by the cache types, whose expiry reads Config
		LicenceRefusal.assertRefused(() -> CacheService.get().getCache(CacheType.SESSION));
	}

	@Test
	void hazelcastValuesAreMarshalledAndReadBackThroughTheCachesClassLoader() throws Exception {
		JBossMarshallingSerializationProvider serializer = new JBossMarshallingSerializationProvider(getClass().getClassLoader());
		List<LongBitMap> value = new ArrayList<>(Arrays.asList(new LongBitMap(5), new LongBitMap(8)));

		byte[] bytes = serializer.marshall((ArrayList<LongBitMap>) value);
		@SuppressWarnings("unchecked")
		List<LongBitMap> read = serializer.unmarshall(bytes, List.class);

		assertNotSame(value, read);
		assertEquals(8L, read.get(1).getBitValueAsLong());

		JBossMarshallingSerializationProvider blind = new JBossMarshallingSerializationProvider(new ClassLoader(null) {
		});
		TorreRexRuntimeException e = assertThrows(TorreRexRuntimeException.class, () -> blind.unmarshall(bytes));
		assertInstanceOf(ClassNotFoundException.class, e.getCause());
	}
}
