package com.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Asks the question server for a query's questions. The server's address is the system property
 * quiz.server, this machine by default.
 */
public class QuizApi {

	public static final String SERVER_PROPERTY="quiz.server";

	/**
	 * Returns the response body; a failed connection or a non-200 answer throws.
	 */
	public static String request(String query) throws IOException{
		String server=System.getProperty(SERVER_PROPERTY, "http://localhost:8080");
		URL url=new URL(server+"/questions?query="+URLEncoder.encode(query, "UTF-8"));
		HttpURLConnection connection=(HttpURLConnection)url.openConnection();
		connection.setConnectTimeout(10000);
		connection.setReadTimeout(10000);
		try{
			if(connection.getResponseCode()!=HttpURLConnection.HTTP_OK){
				throw new IOException("question server answered "+connection.getResponseCode());
			}
			try(InputStream in=connection.getInputStream()){
				return new String(in.readAllBytes(), "UTF-8");
			}
		}finally{
			connection.disconnect();
		}
	}
}
