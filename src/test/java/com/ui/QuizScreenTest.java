package com.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.network.QuizApi;
import com.reasoning.reasoningtests.R;

import java.io.File;
import java.net.ServerSocket;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuizScreenTest {

	private static String sampleServer;

	@BeforeClass
	public static void startSampleServer() throws Exception {
		sampleServer=QuizHost.startServer("stubs/questions.tsv");
	}

	private static ListView openQuiz(String server) throws InterruptedException {
		System.setProperty(QuizApi.SERVER_PROPERTY, server);
		return QuizHost.openQuiz();
	}

	private static String text(View row, int id) {
		return ((TextView)row.findViewById(id)).getText().toString();
	}

	@Test
	public void questionsLoadIntoNumberedRows() throws Exception {
		ListView list=openQuiz(sampleServer);
		ListAdapter adapter=list.getAdapter();
		assertEquals(3, adapter.getCount());
		View first=adapter.getView(0, null, list);
		assertEquals("1", text(first, R.id.position));
		assertEquals("Which number comes next: 2, 4, 8, 16, ?", text(first, R.id.question));
		RadioGroup options=(RadioGroup)first.findViewById(R.id.group);
		String[] expected={"24", "30", "32", "64"};
		for(int i=0;i<4;i++){
			assertEquals(expected[i], ((TextView)options.getChildAt(i)).getText().toString());
		}
		View second=adapter.getView(1, null, list);
		assertEquals("2", text(second, R.id.position));
		assertEquals("BOOK is to READ as FORK is to ?", text(second, R.id.question));
	}

	@Test
	public void statusOtherThanTrueGivesEmptyList() throws Exception {
		File empty=File.createTempFile("no-questions", ".tsv");
		empty.deleteOnExit();
		assertEquals(0, openQuiz(QuizHost.startServer(empty.getPath())).getAdapter().getCount());
	}

	@Test
	public void unreachableServerGivesEmptyList() throws Exception {
		int closedPort;
		try(ServerSocket socket=new ServerSocket(0)){
			closedPort=socket.getLocalPort();
		}
		assertEquals(0, openQuiz("http://localhost:"+closedPort).getAdapter().getCount());
	}
}
