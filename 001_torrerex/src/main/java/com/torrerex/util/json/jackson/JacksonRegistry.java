package com.torrerex.util.json.jackson;

import com.torrerex.util.AtDate;
import com.torrerex.util.json.jackson.custom.AtDateDeserializer;
import com.torrerex.util.json.jackson.custom.AtDateSerializer;
import com.torrerex.util.json.jackson.custom.CustomCharacterEscapes;
import com.torrerex.util.json.jackson.custom.CustomPropertyNamingStrategy;
import com.torrerex.util.json.jackson.custom.ExceptionSerializer;
import com.torrerex.util.json.jackson.custom.NumberSerializer;
import com.torrerex.util.json.jackson.custom.SerializerAnnotationIntrospector;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.JsonParser;
import org.codehaus.jackson.Version;
import org.codehaus.jackson.map.DeserializationConfig;
import org.codehaus.jackson.map.JsonDeserializer;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.Module;
import org.codehaus.jackson.map.ObjectMapper;
import org.codehaus.jackson.map.SerializationConfig;
import org.codehaus.jackson.map.annotate.JsonSerialize;
import org.codehaus.jackson.map.deser.CustomDeserializerFactory;
import org.codehaus.jackson.map.deser.StdDeserializerProvider;
import org.codehaus.jackson.map.module.SimpleModule;

/**
 * This object Registers all the custom configurations for the {@link ObjectMapper} used
 * during JSON Serialization/Deserialization.
 *
 * All methods starting with "register*" accepts same named jackson type, and attaches to the
 * {@link ObjectMapper} config
 */
public class JacksonRegistry {

	private ObjectMapper mapper;
	private SerializerAnnotationIntrospector serializerAnnotationIntrospector;
	//Holds a list of custom deserializers
	private CustomDeserializerFactory customDeserializerFactory = new CustomDeserializerFactory();

	/**
	 * Order matters: setupSerializationConfig creates the introspector that the annotation
	 * register methods use.
	 */
	public JacksonRegistry() {
		mapper = new ObjectMapper();
		setupModules();
		setupDeserializers();
		setupSerializationConfig();
		setupDeserializationConfig();
		// Applies to both reading and writing with this mapper.
		mapper.setPropertyNamingStrategy(new CustomPropertyNamingStrategy());
	}

	public ObjectMapper getMapper() {
		return mapper;
	}

	/**
	 * Allows clients to add their own deserializers
	 */
	public void registerDeserializer(Class forClass, JsonDeserializer deser) {
		// Added to the same factory the deserializer provider was built from.
		customDeserializerFactory.addSpecificMapping(forClass, deser);
	}

	/**
	 * Allows clients to add their own serializers
	 */
	public void registerSerializer(Class forClass, JsonSerializer serializer) {
		// Each call registers a separately named module, which also carries the Number, AtDate and
		// Exception serializers.
		SimpleModule module = createModule(forClass.getSimpleName());
		module.addSerializer(forClass, serializer);
		mapper.registerModule(module);
	}

	/**
	 * Allows clients to ignore a specific annotation
	 */
	public void registerSerializerIgnoreAnnotation(Class annotation) {
		serializerAnnotationIntrospector.setIgnoreAnnotation(annotation);
	}

	public void regiserSerializerAnnotation(Class annoation, JsonSerializer serializer) {
		serializerAnnotationIntrospector.addSerializer(annoation, serializer);
	}

	/**
	 * Creates a module that contains all needed serializers for custom types
	 */
	private void setupModules() {
		Module customModule = createModule("Custom");
		mapper.registerModule(customModule);
	}

	/**
	 * Creates a named module holding the serializers for custom types
	 */
	private SimpleModule createModule(String name) {
		// The version is module metadata only.
		SimpleModule customModule = new SimpleModule(name, new Version(1, 0, 0, null));
		customModule.addSerializer(Number.class, new NumberSerializer());
		customModule.addSerializer(AtDate.class, new AtDateSerializer());
		customModule.addSerializer(Exception.class, new ExceptionSerializer());
		return customModule;
	}

	/**
	 * Configure deserializers
	 */
	private void setupDeserializers() {
		//A group of custom deserializers
		customDeserializerFactory.addSpecificMapping(AtDate.class, new AtDateDeserializer());
		// The provider holds this factory, so later registerDeserializer calls reach the same
		// instance.
		mapper.setDeserializerProvider(new StdDeserializerProvider(customDeserializerFactory));
	}

	/**
	 * Configure Serializers
	 */
	private void setupSerializationConfig() {
		//Leave out null properties
		//Probably don't need to include non-default, but it doesn't really hurt much to include it
		SerializationConfig cfg = mapper.getSerializationConfig();
		// Each with* call returns a new config, hence the reassignments and the
		// setSerializationConfig below.
		cfg = cfg.withSerializationInclusion(JsonSerialize.Inclusion.NON_NULL);
		cfg = cfg.withSerializationInclusion(JsonSerialize.Inclusion.NON_DEFAULT);
		cfg = cfg.with(SerializationConfig.Feature.USE_ANNOTATIONS);

		//Custom annotation introspector
		serializerAnnotationIntrospector = new SerializerAnnotationIntrospector();
		cfg = cfg.withAnnotationIntrospector(serializerAnnotationIntrospector);

		// Without this call none of the settings above take effect. The generator escapes that
		// follow are set directly on the mapper and its factory.
		mapper.setSerializationConfig(cfg);

		//Escape non ascii characters
		mapper.configure(JsonGenerator.Feature.ESCAPE_NON_ASCII, true);

		// Custom character escaping
		mapper.getJsonFactory().setCharacterEscapes(new CustomCharacterEscapes());
	}

	/**
	 * Configure deserialization properties
	 */
	private void setupDeserializationConfig() {
		//Don't throw exceptions for unknown properties
		DeserializationConfig cfg = mapper.getDeserializationConfig();
		// Same copy-and-set pattern as serialization. Unknown properties are ignored for every
		// type.
		cfg = cfg.without(DeserializationConfig.Feature.FAIL_ON_UNKNOWN_PROPERTIES);
		mapper.setDeserializationConfig(cfg);

		// Accepts lenient input such as {name:'x'}, which strict JSON rejects.
		mapper.configure(JsonParser.Feature.ALLOW_UNQUOTED_FIELD_NAMES, true);
		mapper.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
	}
}
