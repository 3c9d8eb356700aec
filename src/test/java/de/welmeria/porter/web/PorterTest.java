/*
 * Starts the whole Spring Boot application on a random port and checks that a GET on the root path
 * answers 404 Not Found.
 */
package de.welmeria.porter.web;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;
import org.springframework.http.HttpStatus;

import static org.junit.jupiter.api.Assertions.assertEquals;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class PorterTest {
    @Autowired
    private TestRestTemplate rest;

    @Test
    void answersNotFoundOnRoot() {
        assertEquals(HttpStatus.NOT_FOUND, rest.getForEntity("/", String.class).getStatusCode());
    }
}
