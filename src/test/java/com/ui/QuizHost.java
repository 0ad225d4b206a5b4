package com.ui;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.robolectric.Robolectric;

/**
 * The host's part for the tests and the launcher: starts the stand-in question server and opens
 * QuizScreen, waiting for its fetch.
 */
final class QuizHost {

	/** Starts stubs/QuizServer.java on a free port and returns its address. */
	static String startServer(String dataFile) throws IOException {
		Process server=new ProcessBuilder(System.getProperty("java.home")+"/bin/java",
				"stubs/QuizServer.java", dataFile, "0").redirectErrorStream(true).start();
		Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
		String line=new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
		if(line==null||!line.contains("port ")){
			throw new IOException("question server did not start: "+line);
		}
		return "http://localhost:"+line.substring(line.lastIndexOf(' ')+1);
	}

	/** Starts QuizScreen as the launcher would and returns its list once the fetch has filled it. */
	static ListView openQuiz() throws InterruptedException {
		Robolectric.buildActivity(QuizScreen.class).setup();
		// The fetch runs on a real background thread and posts its result to the main looper.
		long deadline=System.currentTimeMillis()+20000;
		while(QuizScreen.questionListView.getAdapter()==null&&System.currentTimeMillis()<deadline){
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return QuizScreen.questionListView;
	}

	/** The text that a row's TextView with this id shows. */
	static String text(View row, int id) {
		return ((TextView)row.findViewById(id)).getText().toString();
	}
}
