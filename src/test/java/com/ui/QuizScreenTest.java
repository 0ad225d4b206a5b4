package com.ui;

import static com.ui.QuizHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.network.QuizApi;
import com.quiz.Question;
import com.quiz.ResultAdapter;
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
		ListView list=openQuiz("http://localhost:"+closedPort);
		assertEquals(0, list.getAdapter().getCount());
		// Submit then lists no results, not those of an earlier quiz, and doesn't crash.
		list.getRootView().findViewById(R.id.submit).performClick();
		assertEquals(0, list.getAdapter().getCount());
	}

	@Test
	public void chosenOptionIsRecordedAndStaysCheckedWhenRebound() throws Exception {
		ListView list=openQuiz(sampleServer);
		ListAdapter adapter=list.getAdapter();
		View row=adapter.getView(0, null, list);
		RadioGroup options=(RadioGroup)row.findViewById(R.id.group);
		options.getChildAt(2).performClick();
		Question first=(Question)adapter.getItem(0);
		assertEquals(3, first.getSelectedOption());
		assertEquals("32", first.getUserAnswer());

		assertTrue(((RadioButton)options.getChildAt(2)).isChecked());
		assertEquals(row, adapter.getView(0, row, list));
		assertTrue(((RadioButton)options.getChildAt(2)).isChecked());
		// The same row recycled for the second question, which has no choice, shows none checked.
		adapter.getView(1, row, list);
		for(int i=0;i<4;i++){
			assertFalse(((RadioButton)options.getChildAt(i)).isChecked());
		}
	}

	@Test
	public void answerButtonRevealsCorrectOptionUntilRebound() throws Exception {
		ListView list=openQuiz(sampleServer);
		View row=list.getAdapter().getView(0, null, list);
		View answerLayout=row.findViewById(R.id.answer_layout);
		assertEquals(View.GONE, answerLayout.getVisibility());
		row.findViewById(R.id.btn_answer).performClick();
		assertEquals(View.VISIBLE, answerLayout.getVisibility());
		assertEquals("ANS- 32", text(row, R.id.answer_text));
		list.getAdapter().getView(0, row, list);
		assertEquals(View.GONE, answerLayout.getVisibility());
	}

	@Test
	public void submitShowsActualAndGivenAnswers() throws Exception {
		ListView list=openQuiz(sampleServer);
		View row=list.getAdapter().getView(0, null, list);
		((RadioGroup)row.findViewById(R.id.group)).getChildAt(0).performClick();
		list.getRootView().findViewById(R.id.submit).performClick();

		ListAdapter results=list.getAdapter();
		assertTrue(results instanceof ResultAdapter);
		View answered=results.getView(0, null, list);
		assertEquals("1", text(answered, R.id.position1));
		assertEquals("Which number comes next: 2, 4, 8, 16, ?", text(answered, R.id.question1));
		assertEquals("Actual Answer - 32", text(answered, R.id.actual_anser));
		assertEquals("Your Answer- 24", text(answered, R.id.your_answer));
		View unanswered=results.getView(1, null, list);
		assertEquals("Actual Answer - EAT", text(unanswered, R.id.actual_anser));
		assertEquals("Your Answer- Not Given", text(unanswered, R.id.your_answer));
	}
}
