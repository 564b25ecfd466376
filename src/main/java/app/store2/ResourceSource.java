package app.store2;

public interface ResourceSource {
	boolean isLoaded(String path);

	void reset();

	String getKey();
}
