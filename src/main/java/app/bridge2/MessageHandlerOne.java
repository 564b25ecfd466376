package app.bridge2;

import app.core.CardInfo;
import app.format.AttributeResolver;
import app.support.Broadcaster;
import app.support.Notifier;

import com.google.android.gms.internal.measurement.c1;

import java.util.ArrayList;
import java.util.List;

import scanner.IndexedScanSession;
import scanner.ScanCallback;

public final class MessageHandlerOne implements IndexedScanSession
{
	public ScanCallback listener;
	public final Broadcaster host;

	@Override
	public void setCallback(ScanCallback callback){
		listener = callback;
	}

	@Override
	public int getStartIndex(){
		return 3;
	}

	@Override
	public int getEndIndex(){
		return 133;
	}

	@Override
	public List<Integer> getOrderedIndices(){
		ArrayList<Integer> idx = new ArrayList<Integer>();
		idx.add(0, 388);
		idx.add(1, 380);
		return idx;
	}

	@Override
    public void collectResults(CardInfo card, ArrayList patterns, ArrayList responses)
	{
		String pattern1 = AttributeResolver.resolve(c1.w(card), (String)patterns.get(0), null);
		String pattern2 = AttributeResolver.resolve(c1.w(card), (String)patterns.get(1), null);
		ConfigCallbackOne handler = new ConfigCallbackOne(this, responses);
		((Notifier)host).send(pattern2, pattern1, handler);
	}

	@Override
	public List<Integer> getRangeIndices(){
		return null;
	}

	public MessageHandlerOne(Broadcaster host){
		this.host = host;
	}
}
