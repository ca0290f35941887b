// Stand-in for the app's backend: the cloud functions the app calls. Each returns an array, since
// the app casts every result to a List; the list functions return the Anime rows as fetched.

/** Null, "" and [] mean "no filter". */
function given(value) {
  return value !== undefined && value !== null && value !== '' && !(Array.isArray(value) && value.length === 0);
}

/** Anime having all the given genres, whose title or synonyms contain the search text. */
function animeQuery(genres, search) {
  let query = new Parse.Query('Anime');
  if (given(search)) {
    const text = search.trim().toLowerCase();
    query = Parse.Query.or(
      new Parse.Query('Anime').contains('titleLowerCase', text),
      new Parse.Query('Anime').contains('titleSynLowerCase', text));
  }
  if (given(genres)) {
    query.containsAll('genres', genres.map(genre => genre.toLowerCase()));
  }
  return query;
}

/** Sorts by each key in turn, ascending where the matching flag is not false; uid last keeps pages stable. */
function orderBy(query, orders, ascendings) {
  (orders || []).forEach((key, i) => {
    const ascending = !ascendings || ascendings[i] !== false;
    if (i === 0) {
      ascending ? query.ascending(key) : query.descending(key);
    } else {
      ascending ? query.addAscending(key) : query.addDescending(key);
    }
  });
  if (!(orders || []).includes('uid')) {
    given(orders) ? query.addAscending('uid') : query.ascending('uid');
  }
}

function page(query, params) {
  return query.skip(params.skip || 0).limit(params.limit).find();
}

async function findByUid(className, uid) {
  const row = await new Parse.Query(className).equalTo('uid', uid).first({ useMasterKey: true });
  if (!row) {
    throw new Parse.Error(Parse.Error.OBJECT_NOT_FOUND, `No ${className} with uid ${uid}`);
  }
  return row;
}

Parse.Cloud.define('searchAnime', ({ params }) => {
  const query = animeQuery(params.genres, params.searchQuery);
  ['status', 'version', 'animeType'].filter(key => given(params[key]))
    .forEach(key => query.equalTo(key, params[key]));
  orderBy(query, given(params.orders) ? params.orders : ['titleLowerCase'], params.ascendings);
  return page(query, params);
});

Parse.Cloud.define('getPopularAnimes', ({ params }) => {
  const query = animeQuery(params.genres, params.search);
  orderBy(query, ['views', 'titleLowerCase'], [false, true]);
  return page(query, params);
});

/** One more view on the episode and on its anime. */
Parse.Cloud.define('viewcount', async ({ params }) => {
  const episode = await findByUid('Episode', params.episodeUid);
  const anime = await new Parse.Query('Anime').equalTo('uid', episode.get('animeUid')).first({ useMasterKey: true });
  await Parse.Object.saveAll([episode, anime].filter(row => row).map(row => {
    row.increment('views');
    return row;
  }), { useMasterKey: true });
  return [];
});

/** One more view on the News row whose objectId is uid. */
Parse.Cloud.define('newsviews', async ({ params }) => {
  const news = await new Parse.Query('News').get(params.uid, { useMasterKey: true });
  news.increment('views');
  await news.save(null, { useMasterKey: true });
  return [];
});

/** Counts comments on an anime or episode thread: type is "anime" or "episode", uid the row's uid. */
Parse.Cloud.define('userreacttothread', async ({ params }) => {
  const className = { anime: 'Anime', episode: 'Episode' }[params.type];
  if (!className) {
    throw new Parse.Error(Parse.Error.INVALID_QUERY, `Unknown thread type ${params.type}`);
  }
  const row = await findByUid(className, params.uid);
  if (params.action === 'create_comment') {
    row.increment('totalComments');
  } else if (params.action === 'remove_comment' && row.get('totalComments') > 0) {
    row.increment('totalComments', -1);
  }
  await row.save(null, { useMasterKey: true });
  return [];
});
