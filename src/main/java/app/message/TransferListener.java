package app.message;

public interface TransferListener {
	public void onStart();
	public void onError(int errorType, String errorMessage);
	public void onProgress(double currentProgress);
	public void onClose();
	
	
}
